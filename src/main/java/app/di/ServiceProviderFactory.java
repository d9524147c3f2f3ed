/*
 * Creates one of four context-backed objects per get() call. $id chooses the type, and the
 * injected provider supplies the context passed to its constructor. Every branch checks the module
 * and the context for null before constructing, so a missing context fails here rather than inside
 * the new object.
 */
package app.di;

import android.content.Context;

import activitypicker.ActivityPicker;
import app.packagedetails.AppContext;
import booking.centerpicker.CenterPickerFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import appcontext.ContextModule;

import java.util.Objects;

public final class ServiceProviderFactory implements Provider {
    public final int $id;
    public final Provider<Context> contextProvider;
    public final ContextModule module;

    /**
     * The same values are stored for every i; only get() reads $id.
     */
    public ServiceProviderFactory(ContextModule contextModule, Provider<Context> provider, int i) {
        this.$id = i;
        switch (i) {
            case 1:
            case 2:
            case 3:
            default:
                this.module = contextModule;
                this.contextProvider = provider;
                return;
        }
    }
    @Override // javax.inject.Provider
    public Object get() {
        // $id 0 and 1 build two different ActivityPicker classes from separate packages, which is
        // why case 1 uses the fully qualified name. $id 2 builds CenterPickerFactory, and any
        // other value builds AppContext.
        switch (this.$id) {
            case 0:
                ContextModule contextModule = this.module;
                Context context = this.contextProvider.get();
                Objects.requireNonNull(contextModule);
                Intrinsics.checkNotNullParameter(context, "appContext");
                return new ActivityPicker(context);
            case 1:
                ContextModule contextModule2 = this.module;
                Context context2 = this.contextProvider.get();
                Objects.requireNonNull(contextModule2);
                Intrinsics.checkNotNullParameter(context2, "appContext");
                return new app.booking.picker.ActivityPicker(context2);
            case 2:
                ContextModule contextModule3 = this.module;
                Context context3 = this.contextProvider.get();
                Objects.requireNonNull(contextModule3);
                Intrinsics.checkNotNullParameter(context3, "appContext");
                return new CenterPickerFactory(context3);
            default:
                ContextModule contextModule4 = this.module;
                Context context4 = this.contextProvider.get();
                Objects.requireNonNull(contextModule4);
                Intrinsics.checkNotNullParameter(context4, "appContext");
                return new AppContext(context4);
        }
    }
}
