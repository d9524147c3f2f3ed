/*
 * Supplies either a disk-backed HTTP response cache or a plain OkHttp client that uses such a
 * cache, chosen by $id. The raw provider field therefore carries a different type per $id: a Cache
 * for $id 0 and an Application for every other value. A client from $id 0 has only the cache plus
 * 20-second connect, read and write timeouts, with no interceptors.
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HttpCacheFactory implements Provider {
    public final int $id;
    public final AppModule appModule;
    public final Provider provider;

    public HttpCacheFactory(AppModule appModule, Provider provider, int i) {
        this.$id = i;
        switch (i) {
            case 1:
                this.appModule = appModule;
                this.provider = provider;
                return;
            default:
                this.appModule = appModule;
                this.provider = provider;
                return;
        }
    }
    @Override // javax.inject.Provider
    public Object get() {
        switch (this.$id) {
            case 0:
                AppModule appModule = this.appModule;
                // The cast throws ClassCastException if this factory was given $id 0 with a
                // provider that does not yield a Cache.
                Cache cache = (Cache) this.provider.get();
                Objects.requireNonNull(appModule);
                Intrinsics.checkNotNullParameter(cache, "cache");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(cache);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(20, timeUnit);
                builder.readTimeout(20, timeUnit);
                builder.writeTimeout(20, timeUnit);
                return builder.build();
            default:
                AppModule appModule2 = this.appModule;
                // Every $id except 0 lands here, so for those ids the provider must yield an
                // Application, whose cache directory hosts the responses folder.
                Application application = (Application) this.provider.get();
                Objects.requireNonNull(appModule2);
                Intrinsics.checkNotNullParameter(application, "application");
                // 10 MiB response cache
                return new Cache(new File(application.getCacheDir(), "responses"), 10485760);
        }
    }
}
