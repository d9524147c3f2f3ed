/*
 * Turns a Retrofit instance into one of three typed API interfaces, general, personal-trainer or
 * payment, chosen by $id. Each get() asks retrofitProvider for a Retrofit and calls create on it.
 * The interface therefore talks to whatever base URL and client that Retrofit was built with.
 * Pairing an $id with a Retrofit built for a different base URL yields an interface that sends its
 * calls to that other host.
 */
package app.di;

import api.ApiService;
import api.PaymentApi;
import api.PersonalTrainerApi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import networking.RetrofitModule;
import retrofit2.Retrofit;

import java.util.Objects;

public final class EndpointsFactory implements Provider {
    public final int $id;
    public final RetrofitModule retrofitModule;
    public final Provider<Retrofit> retrofitProvider;

    /**
     * All branches store the same two values; i is kept in $id and read only by get().
     */
    public EndpointsFactory(RetrofitModule retrofitModule, Provider<Retrofit> provider, int i) {
        this.$id = i;
        switch (i) {
            case 1:
                this.retrofitModule = retrofitModule;
                this.retrofitProvider = provider;
                return;
            case 2:
                this.retrofitModule = retrofitModule;
                this.retrofitProvider = provider;
                return;
            default:
                this.retrofitModule = retrofitModule;
                this.retrofitProvider = provider;
                return;
        }
    }
    @Override // javax.inject.Provider
    public Object get() {
        // $id 0 yields ApiService, 1 yields PersonalTrainerApi, and every other value, including
        // negative ones, yields PaymentApi.
        switch (this.$id) {
            case 0:
                RetrofitModule retrofitModule = this.retrofitModule;
                Retrofit retrofit = this.retrofitProvider.get();
                Objects.requireNonNull(retrofitModule);
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit.create returns a proxy implementing the interface. The surrounding
                // checks throw if the provider or create returns null.
                Object create = retrofit.create(ApiService.class);
                Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Endpoints::class.java)");
                return (ApiService) create;
            case 1:
                RetrofitModule retrofitModule2 = this.retrofitModule;
                Retrofit retrofit2 = this.retrofitProvider.get();
                Objects.requireNonNull(retrofitModule2);
                Intrinsics.checkNotNullParameter(retrofit2, "retrofit");
                Object create2 = retrofit2.create(PersonalTrainerApi.class);
                Intrinsics.checkNotNullExpressionValue(create2, "retrofit.create(PTEndpoints::class.java)");
                return (PersonalTrainerApi) create2;
            default:
                RetrofitModule retrofitModule3 = this.retrofitModule;
                Retrofit retrofit3 = this.retrofitProvider.get();
                Objects.requireNonNull(retrofitModule3);
                Intrinsics.checkNotNullParameter(retrofit3, "retrofit");
                Object create3 = retrofit3.create(PaymentApi.class);
                Intrinsics.checkNotNullExpressionValue(create3, "retrofit.create(PaymentEndpoints::class.java)");
                return (PaymentApi) create3;
        }
    }
}
