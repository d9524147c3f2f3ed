package app.api.repository;

import com.nordaza.domain.apirx.models.web.GoToWebEndpoint;
import com.nordaza.domain.apirx.models.web.ProxyAuthResponse;

import api.ApiService;

import domain.WebRepository;

/*
 * Authorizes web endpoints through the API proxy.
 */
public final class WebProxyService implements WebRepository {
    public final ApiService endpoints;

    public WebProxyService(ApiService endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public mh.p_2<ProxyAuthResponse> authorizeWebEndpoint(GoToWebEndpoint endpoint) {
        return endpoints.proxyAuth(endpoint);
    }
}
