/*
 * OkHttp interceptor that adds an Authorization header of the form "Basic <credentials>" when
 * credentials is set and non-empty. Otherwise the request passes through untouched.
 */
package app.http;


import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


public class BasicAuthInterceptor implements Interceptor {
    /**
     * Used verbatim after "Basic ", so it must already be in the encoded form Basic auth expects.
     * Headers.Builder.add appends, so any Authorization header already present is kept.
     */
    public String credentials;

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        Request request2 = chain.request();
        String str = this.credentials;
        if (str == null || str.length() <= 0) {
            request = request2;
        } else {
            Headers.Builder newBuilder = request2.headers().newBuilder();
            String format = String.format("Basic %s", str);
            newBuilder.add("Authorization", format);
            Headers headers = newBuilder.build();
            request = request2.newBuilder().headers(headers).build();
        }
        return chain.proceed(request);
    }
}
