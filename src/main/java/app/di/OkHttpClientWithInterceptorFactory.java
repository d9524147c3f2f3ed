/*
 * Builds an OkHttpClient from the supplied builder after appending a subscription-key interceptor.
 * That interceptor runs after any interceptors the builder already holds.
 */
package app.di;

import app.http.SubscriptionKeyInterceptor;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import java.util.Objects;

public final class OkHttpClientWithInterceptorFactory implements Provider {
    public final AppModule appModule;
    public final Provider<OkHttpClient.Builder> builderProvider;

    public OkHttpClientWithInterceptorFactory(AppModule appModule, Provider<OkHttpClient.Builder> provider) {
        this.appModule = appModule;
        this.builderProvider = provider;
    }
    @Override // javax.inject.Provider
    public Object get() {
        AppModule appModule = this.appModule;
        OkHttpClient.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(builder, "okHttpClientBuilder");
        // addInterceptor changes the builder it is given. If the provider hands out the same
        // builder twice, each call appends another copy of this interceptor.
        builder.addInterceptor(new SubscriptionKeyInterceptor());
        return builder.build();
    }
}
