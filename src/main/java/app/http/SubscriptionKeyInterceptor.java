package app.http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import app.activity.callbacks.ConfigHolder;
import app.config.AppConfig;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends each request with the subscription key from the global AppConfig. If the config holds no
 * key, the request goes through unchanged.
 */
public final class SubscriptionKeyInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) {
        AppConfig appConfig = ConfigHolder.instance;
        String subscriptionKey = null;
        // ConfigHolder.instance must be set before the first request. Otherwise this throws
        // UninitializedPropertyAccessException naming "appConfig".
        if (appConfig != null) {
            subscriptionKey = appConfig.getSubscriptionKey();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appConfig");
            throw null;
        }
        Request request = null;
        // Only a null key skips the rebuild. An empty string is still passed as the key value,
        // unlike the empty-credentials check in BasicAuthInterceptor.
        if (subscriptionKey != null) {
            Request original = ((RealInterceptorChain) chain).request;
            new LinkedHashMap<>();
            HttpUrl url = original.url;
            String method = original.method;
            RequestBody body = original.body;
            Map tags;
            if (original.tags.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map requestTags = original.tags;
                Intrinsics.checkNotNullParameter(requestTags, "$this$toMutableMap");
                tags = new LinkedHashMap<>(requestTags);
            }
            Headers.Builder headersBuilder = original.headers.newBuilder();
            headersBuilder.a("Ocp-Apim-Subscription-Key", subscriptionKey);
            // A request without a URL stops here with IllegalStateException instead of being sent
            // on.
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            Headers headers = headersBuilder.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Map immutableTags;
            // An empty tag map becomes the shared EmptyMap. Otherwise a read-only copy is used, so
            // the sent request's tags cannot change afterwards.
            if (tags.isEmpty()) {
                immutableTags = EmptyMap.INSTANCE;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            request = new Request(url, method, headers, body, immutableTags);
        }
        // Reached with null only when there was no key; the original request is then sent as is.
        if (request == null) {
            request = ((RealInterceptorChain) chain).request;
        }
        return ((RealInterceptorChain) chain).proceed(request);
    }
}
