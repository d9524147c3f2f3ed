/*
 * Supplies application-level objects through one Provider class whose $id, fixed at construction,
 * picks what get() returns: the application context, the application itself, a merchant-number
 * value read from the shared config, or the shared session instance. Nothing is cached here, since
 * each get() reads its source again. The config and session values come from static holders, which
 * must be filled before get() runs for $id 2 or 3.
 */
package app.di;

import android.content.Context;

import com.nordaza.domain.apirx.models.PaymentMerchantNumber;
import com.nordaza.fitnessworld.MainApplication;

import app.activity.callbacks.ConfigHolder;
import config.AppConfig;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import login.SessionManager;

import java.util.Objects;

// $id selects which binding get() provides.
public final class AppProviderFactory implements Provider {
    public final int $id;
    public final AppModule module;

    /**
     * Every value of i, including unknown ones, stores the same module, and i only matters later
     * in get().
     */
    public AppProviderFactory(AppModule appModule, int i) {
        this.$id = i;
        switch (i) {
            case 1:
            case 2:
            case 3:
            default:
                this.module = appModule;
                return;
        }
    }
    @Override // javax.inject.Provider
    public Object get() {
        // Any $id outside 0 to 3 falls to default and returns the application, the same result as
        // $id 1.
        switch (this.$id) {
            case 0:
                Context applicationContext = this.module.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "mApplication.applicationContext");
                return applicationContext;
            case 1:
                MainApplication mainApplication = this.module.application;
                Objects.requireNonNull(mainApplication, "Cannot return null from a non-@Nullable @Provides method");
                return mainApplication;
            case 2:
                AppModule appModule = this.module;
                Objects.requireNonNull(appModule);
                AppConfig appConfig = ConfigHolder.instance;
                // ConfigHolder.instance must be set before this call. When it is null, the Kotlin
                // helper throws UninitializedPropertyAccessException and the following throw null
                // is never reached.
                if (appConfig != null) {
                    return new PaymentMerchantNumber(appConfig.getMerchantNumber());
                }
                Intrinsics.throwUninitializedPropertyAccessException("appConfig");
                throw null;
            case 3:
                AppModule applicationHolder2 = this.module;
                Objects.requireNonNull(applicationHolder2);
                SessionManager sessionManager = SessionManager.instance;
                Intrinsics.checkNotNullExpressionValue(sessionManager, "getSharedInstance()");
                return sessionManager;
            default:
                MainApplication mainApplication2 = this.module.application;
                Objects.requireNonNull(mainApplication2, "Cannot return null from a non-@Nullable @Provides method");
                return mainApplication2;
        }
    }
}
