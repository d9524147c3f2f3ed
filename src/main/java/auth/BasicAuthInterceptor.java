/*
 * Adds an Authorization header using the Basic scheme to each outgoing request when a credentials
 * string is set, then hands the request down the interceptor chain. intercept reads the pending
 * request directly from the concrete InterceptorChain. It rebuilds that request with copies of its
 * url, method, body, headers and tags, and passes either the rebuilt request or the untouched one
 * to proceed.
 */
package auth;

import collections.EmptyMap;

import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;

import httpchain.InterceptorChain;

import httputil.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class BasicAuthInterceptor implements Interceptor {
    /**
     * Inserted verbatim after "Basic ", so it must already be in its final encoded form; a null or
     * empty value skips the header.
     */
    public String credentials;

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // Any Chain that is not an InterceptorChain makes this cast throw ClassCastException.
        InterceptorChain queryIndexChain = (InterceptorChain) chain;
        Request realRequest = queryIndexChain.request;
        // Adds a Basic Authorization header when credentials are set
        if (credentials != null && credentials.length() > 0) {
            Objects.requireNonNull(realRequest);
            new LinkedHashMap<>();
            HttpUrl url = realRequest.url;
            String method = realRequest.method;
            RequestBody body = realRequest.body;
            Map mapTags = realRequest.tags.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(realRequest.tags);
            Headers.Builder headers = realRequest.headers.newBuilder();
            // Example: credentials "abc" give the header value "Basic abc".
            String format = String.format("Basic %s", credentials);
            headers.add("Authorization", format);
            if (url != null) {
                Headers builtHeaders = headers.build();
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                Map immutableTags;
                // An empty tag map becomes the shared EmptyMap singleton; otherwise the request
                // gets a read-only copy, so later edits to mapTags cannot reach it.
                if (mapTags.isEmpty()) {
                    immutableTags = EmptyMap.INSTANCE;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(mapTags));
                }
                realRequest = new Request(url, method, builtHeaders, body, immutableTags);
            } else {
                throw new IllegalStateException("url == null".toString());
            }
        }
        return queryIndexChain.proceed(realRequest);
    }
}
