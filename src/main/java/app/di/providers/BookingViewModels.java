/*
 * The constructor turns the component's API, context and session providers into memoized
 * repositories and shared stores, which live as long as this object. registerAll then puts one
 * provider per view model class into the component's map. Most of those providers are lambdas that
 * build a new view model on each get from the shared providers, while some entries are
 * DependencyFactory objects used directly as providers. register makes a fresh instance on each
 * call, so calling it twice would create a second set of singletons and replace every entry. It
 * must run after the component has assigned the provider fields it reads.
 */
package app.di.providers;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import activitypicker.ActivitiesGroupViewModel;
import activitypicker.ActivityPicker;
import app.activity.detail.ActivityDescriptionViewModel;
import app.api.repository.DependencyFactory;
import app.api.repository.TorreRexRepository;
import app.booking.actions.BookingDetailViewModel;
import app.booking.search.SavedSearchViewModel;
import app.booking.ui.ActivityCentersLoader;
import app.booking.ui.ActivityListViewModel;
import app.booking.ui.PersonalTrainersViewModel;
import app.booking.ui.RecentInstructorsViewModel;
import app.brands.BrandDetailViewModel;
import app.centers.CenterDetailViewModel;
import app.chart.ChartData;
import app.chart.ChartDataProvider;
import app.consumers.ActivityGroupProvider;
import app.consumers.BookingInteractor;
import app.consumers.BookingRepositoryConsumerHolder;
import app.consumers.BookingRepositoryFactory;
import app.consumers.BookingRepositoryHolder;
import app.consumers.BookingRepositoryHolder2;
import app.consumers.BookingRepositoryProvider;
import app.consumers.BookingRepositoryUser;
import app.consumers.CancelBookingUseCase;
import app.consumers.CheckInRestrictionChecker;
import app.consumers.SearchParametersSource;
import app.consumers.TorreRexBooker;
import app.api.repository.CenterRepository;
import app.di.AppModule;
import app.di.ContextProviderFactory;
import app.di.ContextServiceFactory;
import app.di.RepositoryFactory;
import app.di.ServiceProviderFactory;
import app.di.StorageProviderFactory;
import app.partner.PartnerRepositoryHolder;
import app.provider.SourceProviderFactory;
import app.rating.RateUseCase;
import app.recents.InstructorRecents;
import app.recents.SearchRecents;
import api.PersonalTrainerApi;
import appcontext.ContextModule;
import appmodules.ApplicationModule;
import booking.centerpicker.CenterPickerFactory;
import buddies.BuddiesViewModel;
import classbookings.ClassBookingsComponent;
import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;
import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel;
import dagger.internal.DoubleCheck;
import injection.SwitchingProvider;
import location.LocationProvider;
import login2.LocaleProvider;
import preferences.BookingTypesStore;
import repositories.RepositoryModule;
import services.ServiceModule;
import torrerex.TorreRexCentersComponent;

/**
 * The view models of the booking screens (class and personal-training booking, pickers, centers, brands, rating), put into the application component's view model map.
 * Each dependency is built by the factory of the first commit's graph (injection.SwitchingProvider, app.di.*Factory,
 * the two DependencyFactory classes); what several view models share is held once per component.
 */
final class BookingViewModels {
    /**
     * The component whose map receives the entries and whose providers supply the API, context,
     * session and preferences.
     */
    private final AppComponent component;
    private final AppModule appModule;
    /**
     * These are fresh module objects with fixed arguments, not the modules passed to
     * AppComponent's constructor.
     */
    private final ServiceModule serviceModule = new ServiceModule(15);
    private final ContextModule contextModule = new ContextModule(17);

    // The repositories over the main API and the personal trainers' API.
    private final Provider<Object> bookingRepository;
    /**
     * Memoized here, separately from the TorreRexRepository that each TorreRexViewModel builds for
     * itself.
     */
    private final Provider<Object> ptRepository;
    private final Provider<Object> ratingRepository;
    private final Provider<Object> partnerRepository;
    private final Provider<Object> centerRepository;
    private final Provider<Object> webRepository;
    // The stores and components that several screens share.
    private final Provider<Object> bookingTypesStore;
    // Set after the store, which reads them lazily.
    private Provider<Object> bookingTypeProvider;
    /**
     * This field is non-final like bookingTypeProvider, because the store's lambda reads both
     * fields when it runs instead of capturing them when it is built.
     */
    private Provider<Object> torreRexCenters;
    /**
     * Built from four repositories and shared by every picker and list view model below.
     */
    private final Provider<Object> activityGroups;
    private final Provider<Object> instructorRecents;
    private final Provider<Object> searchRecents;
    private final Provider<Object> location;
    private final Provider<Object> localeProvider;

    private BookingViewModels(AppComponent component) {
        this.component = component;
        // A new AppModule over the same application, used here only for the locale provider.
        appModule = new AppModule(component.application);
        RepositoryModule repositoryModule = new RepositoryModule(22);
        Provider<Object> api = component.apiServiceProvider;
        Provider<Context> context = component.contextProvider;
        // Each repository is memoized per BookingViewModels object, so all the view models
        // registered by one register call share them.
        bookingRepository = DoubleCheck.provider(new RepositoryFactory(repositoryModule,
                new DependencyFactory(api, context, 0), 0));
        localeProvider = DoubleCheck.provider(new ContextProviderFactory(appModule, context, 0));
        // On its first get this reads the trainers' API and the session manager from the
        // component, plus the memoized locale provider set on the line above.
        ptRepository = DoubleCheck.provider(new RepositoryFactory(repositoryModule, () -> new TorreRexRepository(
                (PersonalTrainerApi) component.personalTrainerApiProvider.get(), component.sessionManagerProvider.get(),
                (LocaleProvider) localeProvider.get()), 6));
        ratingRepository = DoubleCheck.provider(new RepositoryFactory(repositoryModule, new SwitchingProvider(api, 6), 7));
        partnerRepository = DoubleCheck.provider(new RepositoryFactory(repositoryModule, new SwitchingProvider(api, 5), 5));
        centerRepository = DoubleCheck.provider(new RepositoryFactory(repositoryModule, new SwitchingProvider(api, 2), 1));
        webRepository = DoubleCheck.provider(new RepositoryFactory(repositoryModule, new SwitchingProvider(api, 8), 9));
        // The booking-types store and the two components it reads lazily refer to each other.
        bookingTypesStore = DoubleCheck.provider(() -> new BookingTypesStore(DoubleCheck.lazy(cast(this.bookingTypeProvider)),
                DoubleCheck.lazy(cast(this.torreRexCenters)), context.get()));
        // Both components take the memoized store back, so the store and the two components are
        // single shared instances that reach each other.
        bookingTypeProvider = DoubleCheck.provider(new DependencyFactory(bookingRepository, bookingTypesStore, 1));
        torreRexCenters = DoubleCheck.provider(new DependencyFactory(ptRepository, bookingTypesStore, 8));
        activityGroups = DoubleCheck.provider(new app.consumers.DependencyFactory(webRepository, bookingRepository,
                ratingRepository, new SwitchingProvider(ptRepository, 21), 0));
        // The two recents stores come from one factory class with different ids, each memoized, so
        // every view model sees the same InstructorRecents and SearchRecents.
        instructorRecents = DoubleCheck.provider(new StorageProviderFactory(serviceModule, context, 0));
        searchRecents = DoubleCheck.provider(new StorageProviderFactory(serviceModule, context, 2));
        location = DoubleCheck.provider(new ContextServiceFactory(new ApplicationModule(17), context));
    }

    static void register(AppComponent component) {
        // Builds the shared providers and then registers; afterwards the object stays reachable
        // only through the lambdas that capture it.
        new BookingViewModels(component).registerAll();
    }

    private void registerAll() {
        Provider<Context> context = component.contextProvider;
        Provider<Object> userPreferences = cast(component.userPreferencesProvider);
        // These SwitchingProviders are not memoized, so each view model's get() asks them anew,
        // though the same provider objects are reused by ClassBookingViewModel,
        // ClassBookingsViewModel, SavedSearchViewModel and BookingDetailViewModel.
        Provider<Object> cancelBooking = new SwitchingProvider(bookingRepository, 14);
        Provider<Object> savedSearches = new SwitchingProvider(bookingRepository, 26);
        Provider<Object> deleteSavedSearch = new SwitchingProvider(bookingRepository, 18);

        // Pickers: activities, activity groups, centers.
        put(ActivitiesGroupViewModel.class, () -> new ActivitiesGroupViewModel(context.get(),
                (ActivityPicker) new ServiceProviderFactory(contextModule, context, 0).get(), (ActivityGroupProvider) activityGroups.get()));
        // A DependencyFactory serves directly as the provider; because put casts without a check,
        // its get() must return an ActivityPickerViewModel, or the failure shows where the map's
        // value is used.
        put(ActivityPickerViewModel.class, new app.consumers.DependencyFactory(cast(context), userPreferences,
                new ServiceProviderFactory(contextModule, context, 1), activityGroups, 1));
        // Combines the typed preferences from the component with the shared store, a new picker
        // factory and the shared location provider.
        put(CenterPickerViewModel.class, () -> new CenterPickerViewModel(context.get(), component.userPreferencesProvider.get(),
                (BookingTypesStore) bookingTypesStore.get(), (CenterPickerFactory) new ServiceProviderFactory(contextModule, context, 2).get(),
                (LocationProvider) location.get()));
        put(ActivityCentersLoader.class, () -> new ActivityCentersLoader((ActivityGroupProvider) activityGroups.get()));
        put(ActivityListViewModel.class, () -> new ActivityListViewModel((ActivityGroupProvider) activityGroups.get()));
        put(ActivityDescriptionViewModel.class, () -> new ActivityDescriptionViewModel(context.get()));

        // Class booking: the search, its saved searches, the member's bookings, one booking, buddies, rating.
        put(ClassBookingViewModel.class, () -> new ClassBookingViewModel(
                (BookingInteractor) new SwitchingProvider(bookingRepository, 13).get(),
                (BookingRepositoryHolder) new SwitchingProvider(bookingRepository, 11).get(),
                (ActivityGroupProvider) activityGroups.get(), (CancelBookingUseCase) cancelBooking.get(),
                (BookingRepositoryFactory) savedSearches.get(), (InstructorRecents) instructorRecents.get(),
                (SearchRecents) searchRecents.get(), component.userPreferencesProvider.get(), component.sessionManagerProvider.get()));
        // The SearchParametersSource factory is created on each call and reads torreRexCenters and
        // bookingTypeProvider, which the constructor has set by then.
        put(SavedSearchViewModel.class, () -> new SavedSearchViewModel(
                (BookingRepositoryProvider) new SwitchingProvider(bookingRepository, 25).get(),
                (BookingRepositoryHolder2) deleteSavedSearch.get(),
                (SearchParametersSource) new DependencyFactory(torreRexCenters, bookingTypeProvider, 4).get()));
        // The same source is built here as for the saved-search view model, but as a separate
        // instance.
        put(app.booking.BookingSearchViewModel.class, () -> new app.booking.BookingSearchViewModel(
                (SearchParametersSource) new DependencyFactory(torreRexCenters, bookingTypeProvider, 4).get()));
        // savedSearches and deleteSavedSearch are the same provider objects that
        // ClassBookingViewModel and SavedSearchViewModel use.
        put(app.booking.ui.SavedSearchesViewModel.class, new DependencyFactory(savedSearches, deleteSavedSearch, 11));
        // The lambda builds a new ClassBookingsComponent each time the factory asks for one, over
        // the memoized booking and rating repositories.
        put(app.booking.ui.ClassBookingsViewModel.class, new DependencyFactory(() -> new ClassBookingsComponent(
                cast(bookingRepository.get()), cast(ratingRepository.get()), cast(SourceProviderFactory.SingletonHolder.INSTANCE.get())),
                cancelBooking, 9));
        // This view model takes eleven dependencies; torreRexCenters is the memoized component
        // that also feeds the booking-types store.
        put(BookingDetailViewModel.class, () -> new BookingDetailViewModel((TorreRexCentersComponent) torreRexCenters.get(),
                (BookingRepositoryHolder) new SwitchingProvider(bookingRepository, 11).get(), (CancelBookingUseCase) cancelBooking.get(),
                (BookingRepositoryConsumerHolder) new SwitchingProvider(ptRepository, 12).get(),
                (CheckInRestrictionChecker) new SwitchingProvider(bookingRepository, 16).get(),
                (TorreRexBooker) new SwitchingProvider(ptRepository, 15).get(), (InstructorRecents) instructorRecents.get(),
                component.userPreferencesProvider.get(), (LocationProvider) location.get(), component.sessionManagerProvider.get(),
                (LocaleProvider) localeProvider.get()));
        // The constructor takes no arguments, so this view model has no dependency.
        put(BuddiesViewModel.class, BuddiesViewModel::new);
        // Both arguments build their own RateUseCase over the same memoized rating repository.
        put(app.rating2.RatingViewModel.class, new DependencyFactory(() -> new RateUseCase(cast(ratingRepository.get())),
                () -> new RateUseCase(cast(ratingRepository.get())), 12));

        // Personal training: the trainers, one trainer, recent instructors.
        put(PersonalTrainersViewModel.class, () -> new PersonalTrainersViewModel(
                (BookingRepositoryUser) new SwitchingProvider(ptRepository, 20).get()));
        // A DependencyFactory used directly as the provider, fed by the context and the shared
        // torreRexCenters component.
        put(app.booking.ui.PersonalTrainerDetailViewModel.class, new DependencyFactory(context, torreRexCenters, 10));
        put(RecentInstructorsViewModel.class, () -> new RecentInstructorsViewModel((InstructorRecents) instructorRecents.get()));

        // Centers and partner brands.
        put(CenterDetailViewModel.class, () -> new CenterDetailViewModel((CenterRepository) centerRepository.get(),
                (ChartData) ChartDataProvider.InstanceHolder.INSTANCE.get(), (LocationProvider) location.get()));
        // A new PartnerRepositoryGuard is built on each call; the partner repository under it is
        // memoized and shared with BrandDetailViewModel.
        put(app.brands.BrandListViewModel.class, new DependencyFactory(context, () -> new app.partner.PartnerRepositoryGuard(
                cast(partnerRepository.get())), 13));
        // A new holder is built per view model, over the shared partner repository.
        put(BrandDetailViewModel.class, () -> new BrandDetailViewModel(new PartnerRepositoryHolder(cast(partnerRepository.get()))));
    }

    private void put(Class<? extends ViewModel> type, Provider<?> provider) {
        // Writes into the component's LinkedHashMap; a class already present keeps its position in
        // the order but takes this provider.
        component.viewModels.put(type, cast(provider));
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        // Because of erasure the cast does nothing at run time, so a wrong type shows up only
        // where the value is used.
        return (T) value;
    }
}
