package app.repositories;

import com.nordaza.domain.apirx.models.web.GoToWebEndpoint;
import com.nordaza.domain.apirx.models.web.ProxyAuthResponse;

/**
 * Signed-in web pages through the backend's proxy; WebProxyService implements it.
 */
public interface WebRepository {

    io.reactivex.Single<ProxyAuthResponse> authorizeWebEndpoint(GoToWebEndpoint endpoint);
}
