package app.booking.search;

import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel;

import app.consumers.BookingInteractor;
import app.consumers.BookingRepositoryHolder;
import app.consumers.ActivityGroupProvider;
import app.consumers.CancelBookingUseCase;
import app.consumers.BookingRepositoryFactory;
import app.recents.InstructorRecents;
import app.recents.SearchRecents;
import preferences2.UserPreferences;
import login2.AuthView;

/**
 * Builds a new ClassBookingViewModel on each get, calling all nine providers once per call.
 */
public final class ClassBookingViewModelFactory implements ji.a_2 {
    public final ji.a_2<BookingInteractor> searchParamsProvider;
    public final ji.a_2<BookingRepositoryHolder> bookingRequestProvider;
    public final ji.a_2<ActivityGroupProvider> searchTypesProvider;
    public final ji.a_2<CancelBookingUseCase> membershipProvider;
    public final ji.a_2<BookingRepositoryFactory> searchOptionsProvider;
    public final ji.a_2<InstructorRecents> bookingServiceProvider;
    public final ji.a_2<SearchRecents> classServiceProvider;
    public final ji.a_2<UserPreferences> analyticsProvider;
    public final ji.a_2<AuthView> userProvider;

    /**
     * Parameters map to fields in order from provider to provider9. The generic types, not the
     * field names, say what each field supplies.
     */
    public ClassBookingViewModelFactory(ji.a_2<BookingInteractor> provider, ji.a_2<BookingRepositoryHolder> provider2, ji.a_2<ActivityGroupProvider> provider3, ji.a_2<CancelBookingUseCase> provider4, ji.a_2<BookingRepositoryFactory> provider5, ji.a_2<InstructorRecents> provider6, ji.a_2<SearchRecents> provider7, ji.a_2<UserPreferences> provider8, ji.a_2<AuthView> provider9) {
        searchParamsProvider = provider;
        bookingRequestProvider = provider2;
        searchTypesProvider = provider3;
        membershipProvider = provider4;
        searchOptionsProvider = provider5;
        bookingServiceProvider = provider6;
        classServiceProvider = provider7;
        analyticsProvider = provider8;
        userProvider = provider9;
    }

    @Override
    public Object get() {
        // Providers are read in constructor-argument order. Each cast holds because every
        // provider's type parameter matches its argument position.
        Object obj = searchParamsProvider.get();
        Object obj2 = bookingRequestProvider.get();
        Object obj3 = searchTypesProvider.get();
        Object obj4 = membershipProvider.get();
        Object obj5 = searchOptionsProvider.get();
        Object obj6 = bookingServiceProvider.get();
        Object obj7 = classServiceProvider.get();
        Object obj8 = analyticsProvider.get();
        Object obj9 = userProvider.get();
        return new ClassBookingViewModel((BookingInteractor) obj, (BookingRepositoryHolder) obj2, (ActivityGroupProvider) obj3, (CancelBookingUseCase) obj4, (BookingRepositoryFactory) obj5, (InstructorRecents) obj6, (SearchRecents) obj7, (UserPreferences) obj8, (AuthView) obj9);
    }
}
