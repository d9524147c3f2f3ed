/*
 * Builds one of several objects from four injected providers, picking which by the id given at
 * construction. Each call to get() reads all four providers and constructs a new instance, so
 * nothing is cached here. The cast in each case fixes which type every provider position must
 * supply for that id. Ids 0 to 5 have their own cases, and any other id builds a ConsentViewModel.
 */
package app.consumers;

import android.content.Context;

import analytics.Analytics;
import app.booking.picker.ActivityPicker;
import app.fit.GoogleFitClient;
import app.fitness.GoogleFitSyncManager;
import app.login.callbacks.LoginViewModel;
import app.login.callbacks.UserCreationViewModel;
import repositories.BookingRepositoryContract;
import app.repositories.RatingRepository;
import app.repositories.WebRepository;
import com.nordaza.fitnessworld.authentication.LoginManager2;
import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import javax.inject.Provider;
import login2.AuthView;
import membership.ArchivedNewsItemsViewModel;
import membership.ConsentViewModel;
import preferences2.UserPreferences;
import workout.UpdateWorkoutUseCase;

public final class DependencyFactory implements Provider {

    /**
     * Chooses the case in get(). The same four provider slots mean different types for different
     * ids.
     */
    public final int componentId;
    public final Provider<?> firstDependency;
    public final Provider<?> secondDependency;
    public final Provider<?> thirdDependency;
    public final Provider<?> fourthDependency;

    /**
     * The id comes last, after the providers. The order in which providers are passed must match
     * the casts in the case for that id.
     */
    public DependencyFactory(Provider<?> firstDependency, Provider<?> secondDependency, Provider<?> thirdDependency, Provider<?> fourthDependency, int id) {
        componentId = id;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
    }

    @Override
    public Object get() {
        // A provider given in the wrong position fails here with a ClassCastException, not at
        // construction.
        switch (componentId) {
            case 0:
                // Id 0 builds an ActivityGroupProvider. Its order is web, booking, rating, then
                // TorreRex bookings.
                WebRepository webRepository = (WebRepository) firstDependency.get();
                BookingRepositoryContract bookingRepository = (BookingRepositoryContract) secondDependency.get();
                RatingRepository ratingRepository = (RatingRepository) thirdDependency.get();
                TorreRexBookingsComponent torreRexBookingsComponent =
                        (TorreRexBookingsComponent) fourthDependency.get();

                return new ActivityGroupProvider(webRepository, bookingRepository, ratingRepository, torreRexBookingsComponent);
            case 1:
                // Id 1 builds an activity picker view model. Its fourth provider must yield the
                // ActivityGroupProvider that id 0 builds.
                Context context = (Context) firstDependency.get();
                UserPreferences userManager = (UserPreferences) secondDependency.get();
                ActivityPicker activityPicker = (ActivityPicker) thirdDependency.get();
                ActivityGroupProvider button = (ActivityGroupProvider) fourthDependency.get();

                return new ActivityPickerViewModel(context, userManager, activityPicker, button);
            case 2:
                // Id 2 builds the Google Fit sync manager. Its order is client, user repository
                // wrapper, preferences, then analytics.
                GoogleFitClient client = (GoogleFitClient) firstDependency.get();
                UserRepositoryConsumer repository = (UserRepositoryConsumer) secondDependency.get();
                UserPreferences store = (UserPreferences) thirdDependency.get();
                Analytics recorder = (Analytics) fourthDependency.get();

                return new GoogleFitSyncManager(client, repository, store, recorder);
            case 3:
                // Ids 3 and 4 take the same four types in different orders. Login puts preferences
                // first, and user creation puts the login manager first.
                UserPreferences userManager2 = (UserPreferences) firstDependency.get();
                AuthView authView = (AuthView) secondDependency.get();
                Analytics source = (Analytics) thirdDependency.get();
                LoginManager2 loginManager = (LoginManager2) fourthDependency.get();

                return new LoginViewModel(userManager2, authView, source, loginManager);
            case 4:
                LoginManager2 loginManager2 = (LoginManager2) firstDependency.get();
                AuthView authView2 = (AuthView) secondDependency.get();
                UserPreferences userManager3 = (UserPreferences) thirdDependency.get();
                Analytics source2 = (Analytics) fourthDependency.get();

                return new UserCreationViewModel(loginManager2, authView2, userManager3, source2);
            case 5:
                // Id 5 builds the archived news view model and passes in the AesEncryptor.
                AuthView userManager4 = (AuthView) firstDependency.get();
                AesEncryptor aesEncryptor = (AesEncryptor) secondDependency.get();
                UpdateWorkoutUseCase updateWorkoutUseCase = (UpdateWorkoutUseCase) thirdDependency.get();
                NewsRepositoryHolder sessionManager = (NewsRepositoryHolder) fourthDependency.get();

                return new ArchivedNewsItemsViewModel(userManager4, aesEncryptor, updateWorkoutUseCase, sessionManager);
            default:
                // Any id outside 0 to 5 ends here and builds ConsentViewModel.
                UserComponentDependencies userRepository = (UserComponentDependencies) firstDependency.get();
                UserRepositoryHolder removeItem = (UserRepositoryHolder) secondDependency.get();
                AuthView authView3 = (AuthView) thirdDependency.get();
                UserWithComponent button2 = (UserWithComponent) fourthDependency.get();

                return new ConsentViewModel(userRepository, removeItem, authView3, button2);
        }
    }
}
