/*
 * Builds one of two context-backed helpers, a NavigationHelper or a LocationProvider, creating a
 * new instance from the injected context on each get(). The constructor overload fixes
 * providerIndex and stores the matching module as an Object. The cast in get() therefore always
 * matches the module type that the index expects.
 */
package app.di;

import android.content.Context;

import appmodules.ApplicationModule;
import client.ClientModule;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import location.LocationProvider;
import app.navigation.NavigationHelper;

import java.util.Objects;

public final class ContextServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Object module;
    public final int providerIndex;

    public ContextServiceFactory(ClientModule clientModule, Provider<Context> provider) {
        this.providerIndex = 0;
        this.module = clientModule;
        this.contextProvider = provider;
    }

    public ContextServiceFactory(ApplicationModule applicationModule, Provider<Context> provider) {
        this.providerIndex = 1;
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // providerIndex is 0 only from the ClientModule constructor and 1 only from the
        // ApplicationModule one, so each branch always receives the module it casts to.
        switch (this.providerIndex) {
            case 0:
                ClientModule clientModule = (ClientModule) this.module;
                Context context = this.contextProvider.get();
                Objects.requireNonNull(clientModule);
                Intrinsics.checkNotNullParameter(context, "context");
                return new NavigationHelper(context);
            default:
                ApplicationModule applicationModule = (ApplicationModule) this.module;
                Context context2 = this.contextProvider.get();
                Objects.requireNonNull(applicationModule);
                Intrinsics.checkNotNullParameter(context2, "applicationContext");
                return new LocationProvider(context2);
        }
    }
}
