/*
 * Prepares, but does not build, an OkHttp client builder that holds the response cache, the
 * basic-auth interceptor loaded with the current token, an app-headers interceptor and 20-second
 * timeouts. Because it returns the builder, callers can add more interceptors before calling
 * build().
 */
package app.di;

import app.http.AppHeadersInterceptor;
import app.http.BasicAuthInterceptor;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import login2.AuthView;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class OkHttpClientBuilderFactory implements Provider {
    public final AppModule appModule;
    public final Provider<Cache> cacheProvider;
    public final Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;
    public final Provider<AuthView> sessionManagerProvider;

    public OkHttpClientBuilderFactory(AppModule appModule, Provider<Cache> provider, Provider<BasicAuthInterceptor> provider2, Provider<AuthView> provider3) {
        this.appModule = appModule;
        this.cacheProvider = provider;
        this.basicAuthInterceptorProvider = provider2;
        this.sessionManagerProvider = provider3;
    }
    @Override // javax.inject.Provider
    public Object get() {
        AppModule appModule = this.appModule;
        Cache cache = this.cacheProvider.get();
        BasicAuthInterceptor basicAuthInterceptor = this.basicAuthInterceptorProvider.get();
        AuthView authView = this.sessionManagerProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(basicAuthInterceptor, "basicAuthInterceptor");
        Intrinsics.checkNotNullParameter(authView, "sessionManager");
        // restoreSession runs only when isLoggedIn is false, and before the token is read, so
        // getAuthToken below runs after any restore.
        if (!authView.isLoggedIn()) {
            authView.restoreSession();
        }
        // credentials is assigned once per get() call. A later token change reaches this
        // interceptor only if credentials is set again.
        basicAuthInterceptor.credentials = authView.getAuthToken();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        // OkHttp runs application interceptors in the order they are added, so the auth
        // interceptor sees each request before the headers interceptor does.
        builder.addInterceptor(basicAuthInterceptor);
        builder.addInterceptor(new AppHeadersInterceptor());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(20, timeUnit);
        builder.readTimeout(20, timeUnit);
        builder.writeTimeout(20, timeUnit);
        return builder;
    }
}
