/*
 * Fills the component's view model map with one provider per screen class. Each shared repository
 * is wrapped in DoubleCheck once per register call, so every view model from that component reuses
 * it. Each lambda builds a new view model with fresh use cases and wrappers on every get. Most
 * component fields are read inside the lambdas at request time; the API service and the
 * application are read while registering.
 */
package app.di.providers;

import android.content.Context;

import javax.inject.Provider;

import api.PersonalTrainerApi;
import app.api.repository.PaymentRequestService;
import app.challenges.BooleanStateViewModel;
import app.challenges.BooleanStateViewModelProvider;
import app.challenges.ChallengeDetailViewModel;
import app.challenges.ChallengeListViewModel;
import app.challenges.ChallengeListViewModelProvider;
import app.challenges.ChallengesListViewModel;
import app.consumers.UserComponentDependencies;
import app.consumers.UserLoader;
import app.consumers.UserRepositoryConsumer;
import app.consumers.UserWithComponent;
import app.di.AppModule;
import app.di.AppProviderFactory;
import app.fit.DailySummaryMapper;
import app.fit.GoogleFitClient;
import app.fit.WorkoutMapper;
import app.fitness.GoogleFitSyncManager;
import app.gdpr.GdprTextPresenter;
import app.packagedetails.AppContext;
import app.packagedetails.PackageDetailsViewModel;
import app.repositories.UserRepository;
import app.workout.ui.ExerciseSwapViewModel;
import app.workout.ui.WorkoutDetailViewModel;
import app.workout.ui.WorkoutListViewModel;
import app.workout.ui.WorkoutListViewModelProvider;
import com.nordaza.domain.apirx.models.PaymentMerchantNumber;
import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel;
import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel_Factory;
import component.BuyPackagesComponent;
import component.PtPaymentComponent;
import dagger.internal.DoubleCheck;
import injection.SwitchingProvider;
import ld.PackagesComponent;
import membership.ArchivedNewsItemsViewModel;
import membership.ConsentViewModel;
import packages.ui.PackagesViewModel;
import payment.PtPaymentPresenter;
import repository.WorkoutRepository;
import workout.DeleteWorkoutUseCase;
import workout.LoadWorkoutUseCase;
import workout.SaveWorkoutUseCase;
import workout.UpdateWorkoutUseCase;

/** The view models of the other screens (packages, payment, news, GDPR, workouts, challenges, video), put into the application component's view model map. */
final class ScreenViewModels {
    private ScreenViewModels() {
    }

    /**
     * Must run after the component's apiServiceProvider and application are set, because those two
     * are read during this call rather than later.
     */
    static void register(AppComponent component) {
        Provider<Object> api = component.apiServiceProvider;
        // The repositories these screens share, one each per component (injection.SwitchingProvider ids 3, 4 and 9).
        Provider<Object> challenges = DoubleCheck.provider(cast(new SwitchingProvider(api, 3)));
        Provider<Object> news = DoubleCheck.provider(cast(new SwitchingProvider(api, 4)));
        Provider<Object> workouts = DoubleCheck.provider(cast(new SwitchingProvider(api, 9)));
        // Also one per component, so the packages, package detail and payment screens go through
        // the same payment service, which is built on its first get, not here.
        Provider<Object> payments = paymentRepository(component);

        // Packages and their payment.
        component.viewModels.put(PackagesViewModel.class, () -> new PackagesViewModel(new PackagesComponent(cast(payments.get()))));
        component.viewModels.put(PackageDetailsViewModel.class, () -> new PackageDetailsViewModel(new AppContext(component.contextProvider.get()),
                new BuyPackagesComponent(cast(payments.get())), component.sessionManagerProvider.get()));
        // Both wrappers hold the same shared payment service, so the purchase and card payment
        // steps use one service instance.
        component.viewModels.put(PtPaymentPresenter.class, () -> new PtPaymentPresenter(new PtPaymentComponent(cast(payments.get())),
                new BuyPackagesComponent(cast(payments.get())), component.sessionManagerProvider.get()));

        // News, consents and GDPR texts.
        component.viewModels.put(ArchivedNewsItemsViewModel.class, () -> new ArchivedNewsItemsViewModel(component.sessionManagerProvider.get(),
                cast(new SwitchingProvider(component.contextProvider, 17).get()), new UpdateWorkoutUseCase(cast(workouts.get())),
                cast(new SwitchingProvider(news, 23).get())));
        // The user repository and loader are fetched once and handed to both wrappers, so the two
        // wrappers hold the same pair even if the providers return new objects on each get.
        component.viewModels.put(ConsentViewModel.class, () -> {
            UserRepository users = cast(component.userRepositoryProvider.get());
            UserLoader userLoader = component.userLoaderProvider.get();
            return new ConsentViewModel(new UserComponentDependencies(users, userLoader),
                    cast(new SwitchingProvider(component.userRepositoryProvider, 10).get()), component.sessionManagerProvider.get(),
                    new UserWithComponent(users, userLoader));
        });
        component.viewModels.put(GdprTextPresenter.class, () -> new GdprTextPresenter(cast(new SwitchingProvider(component.userRepositoryProvider, 19).get())));

        // Workouts and their videos.
        component.viewModels.put(WorkoutListViewModel.class, cast(WorkoutListViewModelProvider.SingletonHolder.instance));
        // Needs no dependencies, so the constructor reference itself is the provider and each get
        // makes a new view model.
        component.viewModels.put(WorkoutDetailViewModel.class, WorkoutDetailViewModel::new);
        // The per-component workout repository backs all three use cases, so delete, load and save
        // on this screen act on one instance.
        component.viewModels.put(ExerciseSwapViewModel.class, () -> {
            WorkoutRepository repository = cast(workouts.get());
            return new ExerciseSwapViewModel(new DeleteWorkoutUseCase(repository), new LoadWorkoutUseCase(repository),
                    new SaveWorkoutUseCase(repository));
        });
        component.viewModels.put(VideoPlayerViewModel.class, cast(VideoPlayerViewModel_Factory.create(component.contextProvider)));

        // Challenges: Google Fit sync and preferences beside the challenge holders (SwitchingProvider ids 28 and 29).
        component.viewModels.put(ChallengeDetailViewModel.class, () -> new ChallengeDetailViewModel(googleFit(component),
                component.userPreferencesProvider.get(), cast(new SwitchingProvider(challenges, 28).get())));
        // Each get builds a new Google Fit sync manager through googleFit, while the challenge
        // holder comes from the shared challenges repository.
        component.viewModels.put(ChallengesListViewModel.class, () -> new ChallengesListViewModel(googleFit(component),
                component.userPreferencesProvider.get(), cast(new SwitchingProvider(challenges, 29).get())));
        // These holders' single instances are put in the map as the providers themselves; the
        // unchecked cast lets them stand there.
        component.viewModels.put(ChallengeListViewModel.class, cast(ChallengeListViewModelProvider.Holder.instance));
        component.viewModels.put(BooleanStateViewModel.class, cast(BooleanStateViewModelProvider.InstanceHolder.INSTANCE));
    }

    /** The Google Fit sync that the challenge screens run, built as the home screen's is. */
    private static GoogleFitSyncManager googleFit(AppComponent component) {
        // The context is read once so the client and its daily summary mapper get the same one.
        Context context = component.contextProvider.get();
        return new GoogleFitSyncManager(new GoogleFitClient(context, new DailySummaryMapper(context), new WorkoutMapper()),
                new UserRepositoryConsumer(cast(component.userRepositoryProvider.get())), component.userPreferencesProvider.get(),
                component.analyticsProvider.get());
    }

    /**
     * The packages and payments repository: packages over the trainers' API, the card payment window over the
     * payment gateway's API that the application component provides.
     */
    private static Provider<Object> paymentRepository(AppComponent component) {
        // Made once per register call but read only inside the lambda below, so the merchant
        // number is resolved when the payment service is first built.
        Provider<Object> merchantNumber = new AppProviderFactory(new AppModule(component.application), 2);
        // The explicit casts throw ClassCastException on that first get if the component's
        // providers hold other types.
        return DoubleCheck.provider(() -> new PaymentRequestService((PersonalTrainerApi) component.personalTrainerApiProvider.get(),
                cast(component.paymentApiProvider.get()), (PaymentMerchantNumber) merchantNumber.get()));
    }

    /**
     * Unchecked and erased, so the cast itself never fails; a wrong type surfaces as a
     * ClassCastException where the result is used as its concrete type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }
}
