/*
 * Creates objects that each take the application context, chosen by $id: InstructorRecents,
 * PersonalTrainerSearchRecents, SearchRecents or UserPreferences. Each get() constructs a new
 * object, so this class does not share instances between callers. Every branch checks the module
 * and the context before construction.
 */
package app.di;

import android.content.Context;

import app.recents.InstructorRecents;
import app.recents.PersonalTrainerSearchRecents;
import app.recents.SearchRecents;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import preferences2.UserPreferences;
import services.ServiceModule;

import java.util.Objects;

public final class StorageProviderFactory implements Provider {
    public final int $id;
    public final Provider<Context> contextProvider;
    public final ServiceModule serviceModule;

    /**
     * All values of i store the same fields; the choice is left to get().
     */
    public StorageProviderFactory(ServiceModule serviceModule, Provider<Context> provider, int i) {
        this.$id = i;
        switch (i) {
            case 1:
            case 2:
            case 3:
            default:
                this.serviceModule = serviceModule;
                this.contextProvider = provider;
                return;
        }
    }
    @Override // javax.inject.Provider
    public Object get() {
        // $id 0 gives InstructorRecents, 1 gives PersonalTrainerSearchRecents, 2 gives
        // SearchRecents, and any other value, such as 3 or -1, gives UserPreferences.
        switch (this.$id) {
            case 0:
                ServiceModule serviceModule = this.serviceModule;
                Context context = this.contextProvider.get();
                Objects.requireNonNull(serviceModule);
                // A null from the provider throws here, with applicationContext named in the
                // message, before any object is built.
                Intrinsics.checkNotNullParameter(context, "applicationContext");
                return new InstructorRecents(context);
            case 1:
                ServiceModule serviceModule2 = this.serviceModule;
                Context context2 = this.contextProvider.get();
                Objects.requireNonNull(serviceModule2);
                Intrinsics.checkNotNullParameter(context2, "applicationContext");
                return new PersonalTrainerSearchRecents(context2);
            case 2:
                ServiceModule serviceModule3 = this.serviceModule;
                Context context3 = this.contextProvider.get();
                Objects.requireNonNull(serviceModule3);
                Intrinsics.checkNotNullParameter(context3, "applicationContext");
                return new SearchRecents(context3);
            default:
                ServiceModule serviceModule4 = this.serviceModule;
                Context context4 = this.contextProvider.get();
                Objects.requireNonNull(serviceModule4);
                Intrinsics.checkNotNullParameter(context4, "applicationContext");
                return new UserPreferences(context4);
        }
    }
}
