/*
 * Injection provider that makes a new view model on every get call from the five providers it
 * holds. For kind 0 the slots are read as context, user preferences, booking-types store,
 * center-picker factory and location provider. For every other kind the same five slots are read,
 * in the same order, as login manager, auth view, user preferences, analytics and user-repository
 * holder. The field names therefore describe only the kind 0 roles.
 */
package booking.centerpicker;

import android.content.Context;

import analytics.Analytics;
import login2.AuthView;
import com.nordaza.fitnessworld.authentication.LoginManager2;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;
import com.nordaza.fitnessworld.login.LoginViewModel;
import location.LocationProvider;
import preferences2.UserPreferences;
import injection.UserRepositoryHolder;
import preferences.BookingTypesStore;

// Builds the center picker view model for kind 0 and the login view model otherwise.
public final class CentersListFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<UserPreferences> configProvider;
    public final javax.inject.Provider<BookingTypesStore> locationProvider;
    public final javax.inject.Provider<CenterPickerFactory> localeProvider;
    public final javax.inject.Provider<LocationProvider> dependencyProvider;
    public final int kind;

    /**
     * Whatever kind is given, the five providers land in the same fields in argument order.
     * Callers must pass them in the order get reads them for that kind.
     */
    public CentersListFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider dependencyProvider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.contextProvider = provider;
            this.configProvider = provider2;
            this.locationProvider = provider3;
            this.localeProvider = provider4;
            this.dependencyProvider = dependencyProvider;
            return;
        }
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.locationProvider = provider3;
        this.localeProvider = provider4;
        this.dependencyProvider = dependencyProvider;
    }


    @Override
    public Object get() {
        // Each call pulls fresh values from the providers; kind 1, kind 2 and any negative kind
        // all take the default branch.
        switch(this.kind) {
        case 0: {
            Context context = (Context)this.contextProvider.get();
            UserPreferences userPreferences = (UserPreferences)this.configProvider.get();
            BookingTypesStore bookingTypesStore = (BookingTypesStore)this.locationProvider.get();
            CenterPickerFactory centerPickerFactory = (CenterPickerFactory)this.localeProvider.get();
            LocationProvider locationProvider = (LocationProvider)this.dependencyProvider.get();
            
            return new CenterPickerViewModel(context, userPreferences, bookingTypesStore, centerPickerFactory, locationProvider);
        }
        default:
            LoginManager2 loginManager = (LoginManager2)(Object)this.contextProvider.get();
            AuthView authView = (AuthView)(Object)this.configProvider.get();
            UserPreferences userPreferences = (UserPreferences)(Object)this.locationProvider.get();
            Analytics analytics = (Analytics)(Object)this.localeProvider.get();
            UserRepositoryHolder usersRepository = (UserRepositoryHolder)(Object)this.dependencyProvider.get();
            return new LoginViewModel(loginManager, authView, userPreferences, analytics, usersRepository);
        }
    }
}
