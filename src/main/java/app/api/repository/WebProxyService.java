/*
 * Authorizes a web endpoint by passing the GoToWebEndpoint descriptor to the ApiService proxyAuth
 * call. It returns that ProxyAuthResponse Single as is, with no mapping or error handling added.
 */
package app.api.repository;

import com.nordaza.domain.apirx.models.web.GoToWebEndpoint;
import com.nordaza.domain.apirx.models.web.ProxyAuthResponse;

import api.ApiService;

import app.repositories.WebRepository;

/*
 * Authorizes web endpoints through the API proxy.
 */
public final class WebProxyService implements WebRepository {
    public final ApiService endpoints;

    public WebProxyService(ApiService endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public io.reactivex.Single<ProxyAuthResponse> authorizeWebEndpoint(GoToWebEndpoint endpoint) {
        return endpoints.proxyAuth(endpoint);
    }
}
