/*
 * Builds Retrofit instances for three base URLs and, through a second constructor, a login
 * manager, all behind one Provider class keyed by $id. For $id 0, 1 and 2, get() delegates to
 * buildRetrofit. That method pulls a converter factory, an OkHttp client and a call adapter
 * factory from the three providers and points Retrofit at a base URL read from the shared config.
 * For $id 3, set only by the ApiModule constructor, the same three fields carry the inputs of
 * LoginManager2. ConfigHolder.instance must be filled before any Retrofit is built.
 */
package app.di;

import app.activity.callbacks.ConfigHolder;
import app.consumers.UserLoader;
import app.http.BasicAuthInterceptor;
import com.nordaza.fitnessworld.authentication.LoginManager2;
import config.AppConfig;
import javax.inject.Provider;
import modules.ApiModule;
import kotlin.jvm.internal.Intrinsics;
import login2.AuthView;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Objects;

public final class RetrofitFactory implements Provider {
    public final int $id;
    public final Provider gsonConverterFactoryProvider;
    /**
     * Held as Object because it is an AppModule for $id 0 to 2 and an ApiModule for $id 3; each
     * branch casts it back.
     */
    public final Object module;
    public final Provider okHttpClientProvider;
    public final Provider rxCallAdapterFactoryProvider;

    /**
     * Fixes $id at 3, which pairs this module type with the login-manager branch of get().
     */
    public RetrofitFactory(ApiModule module, Provider provider, Provider provider2, Provider provider3) {
        this.$id = 3;
        this.module = module;
        this.gsonConverterFactoryProvider = provider;
        this.okHttpClientProvider = provider2;
        this.rxCallAdapterFactoryProvider = provider3;
    }

    /**
     * Any i is stored. Values 0 to 2 select a Retrofit, while passing 3 here would make get() cast
     * this AppModule to ApiModule and throw ClassCastException.
     */
    public RetrofitFactory(AppModule appModule, Provider provider, Provider provider2, Provider provider3, int i) {
        this.$id = i;
        switch (i) {
            case 1:
            case 2:
                this.module = appModule;
                this.gsonConverterFactoryProvider = provider;
                this.okHttpClientProvider = provider2;
                this.rxCallAdapterFactoryProvider = provider3;
                return;
            default:
                this.module = appModule;
                this.gsonConverterFactoryProvider = provider;
                this.okHttpClientProvider = provider2;
                this.rxCallAdapterFactoryProvider = provider3;
                return;
        }
    }

    /**
     * Reads the three providers, checks each value and builds a new Retrofit on every call. The
     * base URL depends on $id: 0 uses getApiBaseUrl, 1 uses getPtBaseUrl, and any other value uses
     * getPaymentBaseUrl. Called with $id 3, it would cast the ApiModule to AppModule and throw.
     */
    public Retrofit buildRetrofit() {
        switch (this.$id) {
            case 0:
                AppModule appModule = (AppModule) this.module;
                GsonConverterFactory gsonConverterFactory = (GsonConverterFactory) this.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) this.okHttpClientProvider.get();
                RxJava2CallAdapterFactory rxJava2CallAdapterFactory = (RxJava2CallAdapterFactory) this.rxCallAdapterFactoryProvider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(rxJava2CallAdapterFactory, "rxJava2CallAdapterFactory");
                Retrofit.Builder builder = new Retrofit.Builder();
                // The call adapter lets service methods return RxJava 2 types, and the converter
                // maps bodies with Gson; both must be registered before build().
                builder.addCallAdapterFactory(rxJava2CallAdapterFactory);
                builder.addConverterFactory(gsonConverterFactory);
                AppConfig appConfig = ConfigHolder.instance;
                // baseUrl is set only once the config is found. When the config is null the Kotlin
                // helper throws and throw null is never reached, so no Retrofit is built without a
                // base URL.
                if (appConfig != null) {
                    builder.baseUrl(appConfig.getApiBaseUrl());
                    builder.client(okHttpClient);
                    return builder.build();
                }
                Intrinsics.throwUninitializedPropertyAccessException("appConfig");
                throw null;
            case 1:
                AppModule appModule2 = (AppModule) this.module;
                GsonConverterFactory gsonConverterFactory2 = (GsonConverterFactory) this.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient2 = (OkHttpClient) this.okHttpClientProvider.get();
                RxJava2CallAdapterFactory rxJava2CallAdapterFactory2 = (RxJava2CallAdapterFactory) this.rxCallAdapterFactoryProvider.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(gsonConverterFactory2, "gsonConverterFactory");
                Intrinsics.checkNotNullParameter(okHttpClient2, "okHttpClient");
                Intrinsics.checkNotNullParameter(rxJava2CallAdapterFactory2, "rxJava2CallAdapterFactory");
                Retrofit.Builder builder2 = new Retrofit.Builder();
                builder2.addCallAdapterFactory(rxJava2CallAdapterFactory2);
                builder2.addConverterFactory(gsonConverterFactory2);
                AppConfig appConfig2 = ConfigHolder.instance;
                if (appConfig2 != null) {
                    builder2.baseUrl(appConfig2.getPtBaseUrl());
                    builder2.client(okHttpClient2);
                    return builder2.build();
                }
                Intrinsics.throwUninitializedPropertyAccessException("appConfig");
                throw null;
            default:
                AppModule appModule3 = (AppModule) this.module;
                GsonConverterFactory gsonConverterFactory3 = (GsonConverterFactory) this.gsonConverterFactoryProvider.get();
                OkHttpClient okHttpClient3 = (OkHttpClient) this.okHttpClientProvider.get();
                RxJava2CallAdapterFactory rxJava2CallAdapterFactory3 = (RxJava2CallAdapterFactory) this.rxCallAdapterFactoryProvider.get();
                Objects.requireNonNull(appModule3);
                Intrinsics.checkNotNullParameter(gsonConverterFactory3, "gsonConverterFactory");
                Intrinsics.checkNotNullParameter(okHttpClient3, "okHttpClient");
                Intrinsics.checkNotNullParameter(rxJava2CallAdapterFactory3, "rxJava2CallAdapterFactory");
                Retrofit.Builder builder3 = new Retrofit.Builder();
                builder3.addCallAdapterFactory(rxJava2CallAdapterFactory3);
                builder3.addConverterFactory(gsonConverterFactory3);
                AppConfig appConfig3 = ConfigHolder.instance;
                if (appConfig3 != null) {
                    builder3.baseUrl(appConfig3.getPaymentBaseUrl());
                    builder3.client(okHttpClient3);
                    return builder3.build();
                }
                Intrinsics.throwUninitializedPropertyAccessException("appConfig");
                throw null;
        }
    }
    @Override // javax.inject.Provider
    public Object get() {
        // $id 0, 1 and 2 all go through buildRetrofit, which switches on $id again to pick the
        // URL.
        switch (this.$id) {
            case 0:
                return buildRetrofit();
            case 1:
                return buildRetrofit();
            case 2:
                return buildRetrofit();
            default:
                ApiModule module = (ApiModule) this.module;
                // In this branch the field names do not describe the values. The converter-factory
                // field yields the BasicAuthInterceptor, the client field the UserLoader, and the
                // call-adapter field the AuthView, in the order the ApiModule constructor received
                // them.
                BasicAuthInterceptor basicAuthInterceptor = (BasicAuthInterceptor) this.gsonConverterFactoryProvider.get();
                UserLoader userLoader = (UserLoader) this.okHttpClientProvider.get();
                AuthView authView = (AuthView) this.rxCallAdapterFactoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(basicAuthInterceptor, "basicAuthInterceptor");
                Intrinsics.checkNotNullParameter(userLoader, "userComponent");
                Intrinsics.checkNotNullParameter(authView, "sessionManager");
                // A new LoginManager2 is made on each get(), holding the three objects just
                // fetched.
                return new LoginManager2(basicAuthInterceptor, userLoader, authView);
        }
    }
}
