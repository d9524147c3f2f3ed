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

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds every request with its original URL, method, body and tags. It also passes
 * App-Identifier and GDPR values to a builder made from the original headers.
 */
public class AppHeadersInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;
        new LinkedHashMap<>();
        HttpUrl url = request.url;
        String method = request.method;
        RequestBody body = request.body;
        Map tags;
        // Tags are copied into a new map, so the rebuilt request shares no mutable map with the
        // original.
        if (request.tags.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.tags;
            Intrinsics.checkNotNullParameter(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<>(requestTags);
        }
        Headers.Builder headersBuilder = request.headers.newBuilder();
        headersBuilder.a("App-Identifier", "YOUR_APP_IDENTIFIER");
        headersBuilder.a("GDPR", "android");
        // A request without a URL stops here with IllegalStateException instead of being sent on.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        // An empty tag map becomes the shared EmptyMap. Otherwise a read-only copy is used, so
        // later changes to tags cannot reach the sent request.
        if (tags.isEmpty()) {
            immutableTags = EmptyMap.INSTANCE;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return realChain.proceed(new Request(url, method, headers, body, immutableTags));
    }
}
