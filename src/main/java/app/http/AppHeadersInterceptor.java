package app.http;


import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


/**
 * Rebuilds every request with its original URL, method, body and tags. It also passes
 * App-Identifier and GDPR values to a builder made from the original headers.
 */
public class AppHeadersInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        headersBuilder.add("App-Identifier", "YOUR_APP_IDENTIFIER");
        headersBuilder.add("GDPR", "android");
        Headers headers = headersBuilder.build();
        // The request is rebuilt, not changed, keeping the original URL, method, body and tags.
        return chain.proceed(request.newBuilder().headers(headers).build());
    }
}
