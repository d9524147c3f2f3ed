/*
 * The constructor does all the wiring in one pass. It wraps the app.di factories into providers,
 * memoizing the shared ones with DoubleCheck, and then fills the view model map with lambdas that
 * build a new view model on each get from those providers. BookingViewModels and ScreenViewModels
 * add their entries afterwards and read this component's public provider fields, so every one of
 * those fields must be set before the two register calls. Injection then runs through
 * androidInjector, whose name-keyed map hands every class the one ServiceInnerA, and ServiceInnerA
 * writes fields by instanceof checks.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import analytics.Analytics;
import api.ApiService;
import app.base.ViewModelActivity;
import app.consumers.UserLoader;
import app.consumers.AesEncryptor;
import app.consumers.RepositoryHolder;
import app.consumers.UserRepositoryConsumer;
import app.api.repository.NewsRepository;
import app.api.repository.WebProxyService;
import app.api.repository.WorkoutService;
import app.dravivik.TokenRegistrar;
import app.fit.DailySummaryMapper;
import app.fit.GoogleFitClient;
import app.fit.WorkoutMapper;
import app.fitness.GoogleFitSyncManager;
import app.home.HomeMenuViewModel;
import app.navigation.NavigationHelper;
import app.onboarding.OnboardingViewModel;
import api.PersonalTrainerApi;
import app.api.repository.BookingRepository;
import app.api.repository.TorreRexRepository;
import app.consumers.AuthAndTestimonialsLoader;
import app.consumers.TorreRexBooker;
import app.consumers.TorreRexBookingsComponent;
import com.nordaza.fitnessworld.booking.rating.RatingActivity;
import locale.ContextLocaleProvider;
import torrerex.TorreRexViewModel;
import app.profile.ProfileViewModel;
import workout.UpdateWorkoutUseCase;
import app.di.AppModule;
import app.di.AppProviderFactory;
import app.di.EndpointsFactory;
import app.di.HttpCacheFactory;
import app.di.InfrastructureFactory;
import app.di.OkHttpClientBuilderFactory;
import app.di.OkHttpClientWithInterceptorFactory;
import app.di.RepositoryFactory;
import app.di.RetrofitFactory;
import app.di.StorageProviderFactory;
import app.dialog.BaseDialogFragment;
import app.login.callbacks.LoginViewModel;
import app.api.repository.UserService;
import app.ui.base.ObservingActivity;
import app.viewmodel.MapViewModelFactory;
import appcontext.ContextModule;
import appmodules.ApplicationModule;
import client.ClientModule;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.authentication.LoginManager2;
import com.nordaza.fitnessworld.login.ForgotCredentialsActivity;
import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import di.ApplicationComponent;
import injection.UserRepositoryHolder;
import injection2.InjectableActivity;
import injection2.InjectableFragment;
import login2.AuthView;
import modules.ApiModule;
import networking.RetrofitModule;
import preferences2.UserPreferences;
import repositories.RepositoryModule;
import services.ServiceModule;
import storage.StorageModule;

/**
 * The application component (the graph that Dagger would generate from the modules): it joins the
 * factories of app.di into singletons and injects MainApplication, every activity and every
 * fragment. View models come from {@link #viewModels}, one provider per view model class.
 */
public class AppComponent implements ApplicationComponent {
    /**
     * Refers to the same object as this, and is handed to ServiceInnerA when the screens' injector
     * is built.
     */
    public final AppComponent self = this;
    public final MainApplication application;

    /**
     * This provider is not wrapped in DoubleCheck, so each get() calls the AppProviderFactory
     * again; the same holds for applicationProvider.
     */
    public final Provider<Context> contextProvider;
    public final Provider<MainApplication> applicationProvider;
    /**
     * DoubleCheck creates the instance on the first get() and returns that one instance for the
     * rest of the component's life, so every view model and screen shares one session manager.
     */
    public final Provider<AuthView> sessionManagerProvider;
    public final Provider<Object> basicAuthInterceptorProvider;
    public final Provider<Object> apiServiceProvider;
    public final Provider<Object> userRepositoryProvider;
    public final Provider<UserLoader> userLoaderProvider;
    public final Provider<LoginManager2> loginManagerProvider;
    public final Provider<UserPreferences> userPreferencesProvider;
    public final Provider<UserPreferences> userPreferencesManagerProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<Object> challengeApiProvider;
    public final Provider<Object> personalTrainerApiProvider;
    public final Provider<Object> paymentApiProvider;
    /**
     * A LinkedHashMap keeps registration order, and putting a class that is already a key replaces
     * its provider, so a later registrar wins for a duplicate class.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
    /**
     * The factory receives the map object at field initialisation, before the constructor puts any
     * entry into it.
     */
    public final MapViewModelFactory viewModelFactory = new MapViewModelFactory(viewModels);
    /**
     * Set once at the end of the constructor and shared by inject(MainApplication) and by every
     * ServiceInnerA.
     */
    public final DispatchingAndroidInjector<Object> androidInjector;

    public AppComponent(AppModule appModule, ApiModule apiModule, RetrofitModule retrofitModule,
                        RepositoryModule repositoryModule, StorageModule storageModule, ContextModule contextModule,
                        ApplicationModule applicationModule, ServiceModule serviceModule, ClientModule clientModule,
                        MainApplication application, Object unused) {
        // ServiceInnerA reads this field as the session screen handler of activities and dialog
        // fragments.
        this.application = application;
        contextProvider = cast(new AppProviderFactory(appModule, 0));
        applicationProvider = cast(new AppProviderFactory(appModule, 1));
        sessionManagerProvider = DoubleCheck.provider(cast(new AppProviderFactory(appModule, 3)));
        // The interceptor and the gson and rxAdapter objects all come from one
        // InfrastructureFactory class with different id arguments, each memoized separately.
        basicAuthInterceptorProvider = DoubleCheck.provider(new InfrastructureFactory(appModule, 0));
        Provider<Object> gson = DoubleCheck.provider(new InfrastructureFactory(appModule, 1));
        Provider<Object> rxAdapter = DoubleCheck.provider(new InfrastructureFactory(appModule, 2));
        Provider<Object> cache = DoubleCheck.provider(new HttpCacheFactory(appModule, applicationProvider, 1));
        // This builder provider is not memoized; in this constructor it is passed only to the
        // memoized client factory below, and it carries the cache, the interceptor and the session
        // manager into that client.
        Provider<Object> clientBuilder = new OkHttpClientBuilderFactory(appModule, cast(cache),
                cast(basicAuthInterceptorProvider), cast(sessionManagerProvider));
        Provider<Object> client = DoubleCheck.provider(new OkHttpClientWithInterceptorFactory(appModule, cast(clientBuilder)));
        // This Retrofit is the one behind apiServiceProvider; ptRetrofit and paymentRetrofit below
        // come from the same factory class with ids 1 and 2.
        Provider<Object> retrofit = DoubleCheck.provider(new RetrofitFactory(appModule, gson, client, rxAdapter, 0));
        apiServiceProvider = DoubleCheck.provider(new EndpointsFactory(retrofitModule, cast(retrofit), 0));
        // The lambda casts the provided object to ApiService on the first get(), so a provider
        // that yields another type fails there with a ClassCastException.
        Provider<Object> userService = DoubleCheck.provider(() -> new UserService((ApiService) apiServiceProvider.get()));
        userRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(repositoryModule, userService, 8));
        // This provider is not memoized, so every get() builds a new UserLoader, though each one
        // wraps the same memoized user repository and session manager.
        userLoaderProvider = () -> new UserLoader(cast(userRepositoryProvider.get()), sessionManagerProvider.get());
        // A memoized login manager, built from the interceptor, the user loader provider and the
        // session manager.
        loginManagerProvider = DoubleCheck.provider(cast(new RetrofitFactory(apiModule, basicAuthInterceptorProvider,
                userLoaderProvider, sessionManagerProvider)));
        userPreferencesProvider = DoubleCheck.provider(cast(new StorageProviderFactory(serviceModule, contextProvider, 3)));
        // This is the same provider object as userPreferencesProvider, so both names yield one
        // shared instance.
        userPreferencesManagerProvider = userPreferencesProvider;
        // Reads the static Analytics.sharedInstance on each get() rather than once at
        // construction, so a later reassignment of that static is seen by newly built objects.
        analyticsProvider = () -> Analytics.sharedInstance;
        // An alias, so challenge calls use the same memoized endpoint object as
        // apiServiceProvider.
        challengeApiProvider = apiServiceProvider;

        // The two LoginViewModel classes come from different packages and are separate keys; each
        // get() builds a new view model from the shared singletons.
        viewModels.put(LoginViewModel.class, () -> new LoginViewModel(userPreferencesProvider.get(),
                sessionManagerProvider.get(), analyticsProvider.get(), loginManagerProvider.get()));
        viewModels.put(com.nordaza.fitnessworld.login.LoginViewModel.class, () -> new com.nordaza.fitnessworld.login.LoginViewModel(
                loginManagerProvider.get(), sessionManagerProvider.get(), userPreferencesProvider.get(), analyticsProvider.get(),
                new UserRepositoryHolder(cast(userRepositoryProvider.get()))));

        // The home screen: Google Fit sync, login, preferences, customer service, workouts, push token and news.
        viewModels.put(HomeMenuViewModel.class, () -> {
            // The context is read once per view model, so the client, its mapper and the encryptor
            // all receive the same context.
            Context context = contextProvider.get();
            ApiService api = (ApiService) apiServiceProvider.get();
            // A new sync manager and client are built for every HomeMenuViewModel; only the
            // repository, preferences and analytics behind them are shared.
            GoogleFitSyncManager googleFit = new GoogleFitSyncManager(
                    new GoogleFitClient(context, new DailySummaryMapper(context), new WorkoutMapper()),
                    new UserRepositoryConsumer(cast(userRepositoryProvider.get())), userPreferencesProvider.get(),
                    analyticsProvider.get());
            // This userPreferencesProvider.get() returns the same memoized instance that was
            // passed to the sync manager above.
            return new HomeMenuViewModel(googleFit, sessionManagerProvider.get(), loginManagerProvider.get(),
                    userPreferencesProvider.get(), new AesEncryptor(context), new UpdateWorkoutUseCase(new WorkoutService(api)),
                    new TokenRegistrar(), new RepositoryHolder(new NewsRepository(api), new WebProxyService(api)));
        });
        // Personal training: bookings and testimonials over the main API, the trainers' API for the PT bookings.
        Provider<Object> ptRetrofit = DoubleCheck.provider(new RetrofitFactory(appModule, gson, client, rxAdapter, 1));
        Provider<Object> personalTrainerApi = DoubleCheck.provider(new EndpointsFactory(retrofitModule, cast(ptRetrofit), 1));
        personalTrainerApiProvider = personalTrainerApi;
        // The card payment window's gateway (id 2): its client shares the response cache and carries none of the
        // member's credentials (HttpCacheFactory id 0).
        Provider<Object> paymentClient = DoubleCheck.provider(new HttpCacheFactory(appModule, cache, 0));
        // This third Retrofit is built on paymentClient rather than on client, unlike the two
        // Retrofit instances above.
        Provider<Object> paymentRetrofit = DoubleCheck.provider(new RetrofitFactory(appModule, gson, paymentClient, rxAdapter, 2));
        paymentApiProvider = DoubleCheck.provider(new EndpointsFactory(retrofitModule, cast(paymentRetrofit), 2));
        // The repository is built inside the lambda, so each TorreRexViewModel gets its own
        // TorreRexRepository, shared by its bookings component and its booker; it is not the
        // memoized ptRepository of BookingViewModels.
        viewModels.put(TorreRexViewModel.class, () -> {
            ApiService api = (ApiService) apiServiceProvider.get();
            TorreRexRepository ptRepository = new TorreRexRepository((PersonalTrainerApi) personalTrainerApi.get(),
                    sessionManagerProvider.get(), new ContextLocaleProvider(contextProvider.get()));
            // The booking repository and the web proxy service here are also new for each view
            // model, over the shared API object.
            return new TorreRexViewModel(new AuthAndTestimonialsLoader(new BookingRepository(api, contextProvider.get()), new WebProxyService(api)),
                    new TorreRexBookingsComponent(ptRepository), new TorreRexBooker(ptRepository), sessionManagerProvider.get());
        });
        viewModels.put(app.workout.ui.ExerciseSwapViewModel.class, () -> {
            // One WorkoutService is built per view model and shared by its delete, load and save
            // use cases.
            app.api.repository.WorkoutService workouts = new app.api.repository.WorkoutService((ApiService) apiServiceProvider.get());
            return new app.workout.ui.ExerciseSwapViewModel(new workout.DeleteWorkoutUseCase(workouts), new workout.LoadWorkoutUseCase(workouts), new workout.SaveWorkoutUseCase(workouts));
        });
        // Each profile or onboarding view model gets its own UserLoader, because
        // userLoaderProvider is not memoized.
        viewModels.put(ProfileViewModel.class, () -> new ProfileViewModel(userLoaderProvider.get(), sessionManagerProvider.get()));
        viewModels.put(OnboardingViewModel.class, () -> new OnboardingViewModel(sessionManagerProvider.get(),
                userLoaderProvider.get(), new NavigationHelper(contextProvider.get())));
        // The personal-training slot rows of the booking option sheets (BookingDetailsActivity).
        viewModels.put(app.booking.ui.ItemCardModel.class, app.booking.ui.ItemCardModel::new);
        // This view model takes the same dependencies as the second LoginViewModel, minus the user
        // repository holder.
        viewModels.put(app.login.callbacks.UserCreationViewModel.class, () -> new app.login.callbacks.UserCreationViewModel(
                loginManagerProvider.get(), sessionManagerProvider.get(), userPreferencesProvider.get(), analyticsProvider.get()));
        // These calls run after every provider field above has been assigned, because both
        // registrars read those fields; any entry they put for a class already registered here
        // replaces the earlier one.
        BookingViewModels.register(this);
        ScreenViewModels.register(this);

        // One injector object serves every screen; its create returns itself, so it holds no
        // per-screen state.
        AndroidInjector.Factory<Object> screens = new ServiceInnerA(self, null);
        Provider<AndroidInjector.Factory<?>> screensProvider = () -> screens;
        // Every activity and fragment class gets the same injector.
        Map<String, Provider<AndroidInjector.Factory<?>>> byClassName = new AbstractMap<String, Provider<AndroidInjector.Factory<?>>>() {
            @Override
            public Provider<AndroidInjector.Factory<?>> get(Object key) {
                return screensProvider;
            }

            @Override
            public Set<Entry<String, Provider<AndroidInjector.Factory<?>>>> entrySet() {
                return Collections.emptySet();
            }
        };
        // The class-keyed map is empty, so only byClassName supplies injectors.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), byClassName);
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }

    @Override
    public void inject(MainApplication instance) {
        // Only the dispatching injector is set here; no other field of the application is written.
        instance.injector = androidInjector;
    }

    /**
     * Injects an activity or fragment: its own injector, the view model factory and the session
     * handler that its base class reads.
     */
    public static final class ServiceInnerA implements AndroidInjector.Factory<Object>, AndroidInjector<Object> {
        /**
         * Read at injection time, so every screen receives the component's shared factory and
         * singletons.
         */
        public final AppComponent component;

        public ServiceInnerA(AppComponent component, Object unused) {
            this.component = component;
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            // The instance argument is ignored, and the same object serves as factory and injector
            // for every class.
            return this;
        }

        @Override
        public void inject(Object instance) {
            // The checks are independent ifs rather than else-if, so an instance matching several
            // types gets every assignment that applies; for example, one that is both an
            // InjectableActivity and a ViewModelActivity gets its injector, its factory and its
            // handler.
            if (instance instanceof InjectableActivity) {
                ((InjectableActivity) instance).androidInjector = component.androidInjector;
            }
            if (instance instanceof InjectableFragment) {
                ((InjectableFragment) instance).injector = component.androidInjector;
            }
            // The session screen handler is the application object itself.
            if (instance instanceof ViewModelActivity) {
                ((ViewModelActivity) instance).viewModelFactory = component.viewModelFactory;
                ((ViewModelActivity) instance).sessionScreenHandler = component.application;
            }
            if (instance instanceof ObservingActivity) {
                ((ObservingActivity) instance).viewModelFactory = component.viewModelFactory;
                ((ObservingActivity) instance).sessionScreenHandler = component.application;
            }
            // A new holder is built per injection, wrapping the one memoized user repository.
            if (instance instanceof ForgotCredentialsActivity) {
                ((ForgotCredentialsActivity) instance).forgotUsernameComponent = new UserRepositoryHolder(cast(component.userRepositoryProvider.get()));
            }
            // This is the memoized session manager, the same instance the view models receive.
            if (instance instanceof RatingActivity) {
                ((RatingActivity) instance).sessionManager = component.sessionManagerProvider.get();
            }
            if (instance instanceof PersonalTrainerActivity) {
                ((PersonalTrainerActivity) instance).userPreferencesManager = component.userPreferencesManagerProvider.get();
            }
            // Screens that hold their own injected fields, outside the base classes above.
            if (instance instanceof com.nordaza.fitnessworld.user.ProfileActivity) {
                ((com.nordaza.fitnessworld.user.ProfileActivity) instance).viewModelFactory = component.viewModelFactory;
            }
            // These screens receive the same factory object as the base-class branches above, so
            // writing it a second time changes nothing.
            if (instance instanceof com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity) {
                ((com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity) instance).viewModelFactory = component.viewModelFactory;
            }
            if (instance instanceof com.nordaza.fitnessworld.booking.SelectInstructorActivity) {
                ((com.nordaza.fitnessworld.booking.SelectInstructorActivity) instance).viewModelFactory = component.viewModelFactory;
            }
            if (instance instanceof com.nordaza.fitnessworld.booking.SavedSearchesActivity) {
                ((com.nordaza.fitnessworld.booking.SavedSearchesActivity) instance).viewModelFactory = component.viewModelFactory;
            }
            if (instance instanceof com.nordaza.fitnessworld.workouts.SwapExerciseActivity) {
                ((com.nordaza.fitnessworld.workouts.SwapExerciseActivity) instance).viewModelFactory = component.viewModelFactory;
            }
            if (instance instanceof com.nordaza.fitnessworld.booking.NewBookingActivity) {
                ((com.nordaza.fitnessworld.booking.NewBookingActivity) instance).userPreferencesManager = component.userPreferencesManagerProvider.get();
            }
            // Analytics is read per injection and is the static shared instance at that moment.
            if (instance instanceof com.nordaza.fitnessworld.challengesnew.ChallengesListActivity) {
                ((com.nordaza.fitnessworld.challengesnew.ChallengesListActivity) instance).firebaseAnalyticsWrapper = component.analyticsProvider.get();
            }
            if (instance instanceof com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity) {
                ((com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity) instance).firebaseAnalyticsWrapper = component.analyticsProvider.get();
            }
            // Dialog fragments receive the same factory and handler as the activities.
            if (instance instanceof BaseDialogFragment) {
                ((BaseDialogFragment) instance).viewModelFactory = component.viewModelFactory;
                ((BaseDialogFragment) instance).sessionScreenHandler = component.application;
            }
        }
    }

    /** The fragments' injector: the same as the activities'. */
    public static final class ServiceInnerB implements AndroidInjector.Factory<Object> {
        public final AppComponent component;

        public ServiceInnerB(AppComponent component, Object unused) {
            this.component = component;
        }

        @Override
        public AndroidInjector<Object> create(Object instance) {
            // Unlike ServiceInnerA.create, this returns a new ServiceInnerA on each call; the two
            // behave alike because ServiceInnerA keeps only the component.
            return new ServiceInnerA(component, null);
        }
    }
}
