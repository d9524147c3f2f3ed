/*
 * Provider that builds a new ClassBookingViewModel from nine injected providers on every get call.
 * Each provider is asked once per get, in field order, and the results go in the same order to the
 * view model constructor. The generic type of each field, not its name, tells what it supplies;
 * for example, membershipProvider yields a CancelBookingUseCase.
 */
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

public final class ClassBookingViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<BookingInteractor> searchParamsProvider;
    public final javax.inject.Provider<BookingRepositoryHolder> bookingRequestProvider;
    public final javax.inject.Provider<ActivityGroupProvider> searchTypesProvider;
    public final javax.inject.Provider<CancelBookingUseCase> membershipProvider;
    public final javax.inject.Provider<BookingRepositoryFactory> searchOptionsProvider;
    public final javax.inject.Provider<InstructorRecents> bookingServiceProvider;
    public final javax.inject.Provider<SearchRecents> classServiceProvider;
    public final javax.inject.Provider<UserPreferences> analyticsProvider;
    public final javax.inject.Provider<AuthView> userProvider;

    /**
     * Arguments are stored by position: provider through provider9 match the nine view model
     * parameters in order, so reordering them here or in get changes which dependency goes where.
     */
    public ClassBookingViewModelFactory(javax.inject.Provider<BookingInteractor> provider, javax.inject.Provider<BookingRepositoryHolder> provider2, javax.inject.Provider<ActivityGroupProvider> provider3, javax.inject.Provider<CancelBookingUseCase> provider4, javax.inject.Provider<BookingRepositoryFactory> provider5, javax.inject.Provider<InstructorRecents> provider6, javax.inject.Provider<SearchRecents> provider7, javax.inject.Provider<UserPreferences> provider8, javax.inject.Provider<AuthView> provider9) {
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
        // Nothing is cached here: each get asks every provider again, so whether dependencies are
        // shared between view models depends on how each provider is scoped.
        Object obj = searchParamsProvider.get();
        Object obj2 = bookingRequestProvider.get();
        Object obj3 = searchTypesProvider.get();
        Object obj4 = membershipProvider.get();
        Object obj5 = searchOptionsProvider.get();
        Object obj6 = bookingServiceProvider.get();
        Object obj7 = classServiceProvider.get();
        Object obj8 = analyticsProvider.get();
        Object obj9 = userProvider.get();
        // The casts restore the types lost when the results were stored as Object; the argument
        // order must match the ClassBookingViewModel constructor.
        return new ClassBookingViewModel((BookingInteractor) obj, (BookingRepositoryHolder) obj2, (ActivityGroupProvider) obj3, (CancelBookingUseCase) obj4, (BookingRepositoryFactory) obj5, (InstructorRecents) obj6, (SearchRecents) obj7, (UserPreferences) obj8, (AuthView) obj9);
    }
}
