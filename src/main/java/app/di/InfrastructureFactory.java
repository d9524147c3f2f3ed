/*
 * Creates building blocks for Retrofit and OkHttp, picked by $id: a basic-auth interceptor, a Gson
 * converter factory or an RxJava 2 call adapter. Each get() builds a new object. It checks only
 * that the module reference is non-null, since no branch otherwise uses the module.
 */
package app.di;

import app.http.BasicAuthInterceptor;
import com.google.gson.Gson;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import json.JsonMappers;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import schedulers.ServiceProviders;

import java.util.Objects;

public final class InfrastructureFactory implements Provider {
    public final int $id;
    public final AppModule appModule;

    public InfrastructureFactory(AppModule appModule, int i) {
        this.$id = i;
        switch (i) {
            case 1:
            case 2:
                this.appModule = appModule;
                return;
            default:
                this.appModule = appModule;
                return;
        }
    }
    @Override // javax.inject.Provider
    public Object get() {
        // $id 0 gives the interceptor, 1 gives the converter using the mapper from JsonMappers,
        // and any other value gives the call adapter bound to the io scheduler.
        switch (this.$id) {
            case 0:
                Objects.requireNonNull(this.appModule);
                return new BasicAuthInterceptor();
            case 1:
                Objects.requireNonNull(this.appModule);
                Gson jsonMapper = JsonMappers.getJsonMapper();
                return GsonConverterFactory.create(jsonMapper);
            default:
                Objects.requireNonNull(this.appModule);
                Scheduler scheduler = ServiceProviders.ioScheduler;
                // Throws "scheduler == null" when the scheduler is missing.
                return RxJava2CallAdapterFactory.createWithScheduler(scheduler);
        }
    }
}
