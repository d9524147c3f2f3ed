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
 * credentials is a public mutable field that is read on every call. A change applies from the next
 * request on.
 */
public class BasicAuthInterceptor implements Interceptor {
    public String credentials;

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) {
        Request request;
        Request request2 = ((RealInterceptorChain) chain).request;
        String str = this.credentials;
        // Null or empty credentials send the request unchanged, with no Authorization value.
        if (str == null || str.length() <= 0) {
            request = request2;
        } else {
            new LinkedHashMap<>();
            HttpUrl url = request2.url;
            String method = request2.method;
            RequestBody body = request2.body;
            Map tags;
            if (request2.tags.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map requestTags = request2.tags;
                Intrinsics.checkNotNullParameter(requestTags, "$this$toMutableMap");
                tags = new LinkedHashMap<>(requestTags);
            }
            Headers.Builder newBuilder = request2.headers.newBuilder();
            // credentials is used as given after "Basic ", so it must already be in the form the
            // server expects. For example, "abc" gives "Basic abc".
            String format = String.format("Basic %s", this.credentials);
            Intrinsics.checkNotNullParameter(format, "value");
            newBuilder.a("Authorization", format);
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }
            Headers headers = newBuilder.build();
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
        return ((RealInterceptorChain) chain).proceed(request);
    }
}
