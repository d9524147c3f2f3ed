/*
 * OkHttp interceptor that reads the subscription key from ConfigHolder.instance on every request.
 * When the key is non-null, it sends a rebuilt request carrying the key in an
 * Ocp-Apim-Subscription-Key header.
 */
package app.http;


import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.activity.callbacks.ConfigHolder;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionKeyInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        AppConfig appConfig = ConfigHolder.instance;
        String subscriptionKey = null;
        // The config must be set before the first request. If it is null, an
        // UninitializedPropertyAccessException is thrown and the call fails.
        if (appConfig != null) {
            subscriptionKey = appConfig.getSubscriptionKey();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appConfig");
            throw null;
        }
        Request request = null;
        if (subscriptionKey != null) {
            Request original = chain.request();
            Headers.Builder headersBuilder = original.headers().newBuilder();
            headersBuilder.add("Ocp-Apim-Subscription-Key", subscriptionKey);
            Headers headers = headersBuilder.build();
            request = original.newBuilder().headers(headers).build();
        }
        // A null key leaves the original request unchanged.
        if (request == null) {
            request = chain.request();
        }
        return chain.proceed(request);
    }
}
