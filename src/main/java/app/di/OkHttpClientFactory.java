/*
 * Builds an OkHttpClient from whatever builder the injected provider supplies, adding nothing, so
 * the client carries only the settings that builder already holds.
 */
package app.di;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import java.util.Objects;

public final class OkHttpClientFactory implements Provider {
    public final AppModule appModule;
    public final Provider<OkHttpClient.Builder> builderProvider;

    public OkHttpClientFactory(AppModule appModule, Provider<OkHttpClient.Builder> provider) {
        this.appModule = appModule;
        this.builderProvider = provider;
    }
    @Override // javax.inject.Provider
    public Object get() {
        AppModule appModule = this.appModule;
        // The provider is asked for a builder on every call, and that builder is built as-is. A
        // null builder makes the Kotlin check below throw.
        OkHttpClient.Builder builder = this.builderProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(builder, "okHttpClientBuilder");
        return builder.build();
    }
}
