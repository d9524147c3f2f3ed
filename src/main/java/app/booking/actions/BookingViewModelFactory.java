/*
 * Dependency-injection provider that assembles a BookingDetailViewModel from eleven other
 * providers. The constructor only stores the providers, and nothing is resolved until get is
 * called. Each get call asks every provider for a value once and builds a new view model from
 * those values. Because the providers are stored rather than their values, what each get receives
 * depends on how each provider is scoped.
 */
package app.booking.actions;

import javax.inject.Provider;

import app.consumers.BookingRepositoryConsumerHolder;
import app.consumers.BookingRepositoryHolder;
import app.consumers.CancelBookingUseCase;
import app.consumers.CheckInRestrictionChecker;
import app.consumers.TorreRexBooker;
import app.recents.InstructorRecents;
import torrerex.TorreRexCentersComponent;
import location.LocationProvider;
import preferences2.UserPreferences;
import login2.AuthView;
import login2.LocaleProvider;

public final class BookingViewModelFactory implements Provider {

	public final Provider<TorreRexCentersComponent> torreRexCentersComponent;
	public final Provider<BookingRepositoryHolder> bookingRepositoryHolder;
	public final Provider<CancelBookingUseCase> cancelBookingUseCase;
	public final Provider<BookingRepositoryConsumerHolder> bookingRepositoryConsumerHolder;
	public final Provider<CheckInRestrictionChecker> checkInRestrictionChecker;
	public final Provider<TorreRexBooker> torreRexBooker;
	public final Provider<InstructorRecents> instructorRecents;
	public final Provider<UserPreferences> userPreferences;
	public final Provider<LocationProvider> locationProvider;
	public final Provider<AuthView> authView;
	public final Provider<LocaleProvider> localeProvider;

	/**
	 * Arguments are stored as given. No provider is called here, so building the factory creates
	 * no dependencies.
	 */
	public BookingViewModelFactory(
			Provider<TorreRexCentersComponent> torreRexCentersComponent,
			Provider<BookingRepositoryHolder> bookingRepositoryHolder,
			Provider<CancelBookingUseCase> cancelBookingUseCase,
			Provider<BookingRepositoryConsumerHolder> bookingRepositoryConsumerHolder,
			Provider<CheckInRestrictionChecker> checkInRestrictionChecker,
			Provider<TorreRexBooker> torreRexBooker,
			Provider<InstructorRecents> instructorRecents,
			Provider<UserPreferences> userPreferences,
			Provider<LocationProvider> locationProvider,
			Provider<AuthView> authView,
			Provider<LocaleProvider> localeProvider
	) {
		this.torreRexCentersComponent = torreRexCentersComponent;
		this.bookingRepositoryHolder = bookingRepositoryHolder;
		this.cancelBookingUseCase = cancelBookingUseCase;
		this.bookingRepositoryConsumerHolder = bookingRepositoryConsumerHolder;
		this.checkInRestrictionChecker = checkInRestrictionChecker;
		this.torreRexBooker = torreRexBooker;
		this.instructorRecents = instructorRecents;
		this.userPreferences = userPreferences;
		this.locationProvider = locationProvider;
		this.authView = authView;
		this.localeProvider = localeProvider;
	}

	@Override
	public Object get() {
		// The raw Provider type makes get return Object, so callers cast the result to
		// BookingDetailViewModel. The providers are called left to right, in the order of the view
		// model constructor's parameter list. Because each type appears once, reordering the
		// arguments would fail to compile rather than swap values.
		return new BookingDetailViewModel(
				torreRexCentersComponent.get(),
				bookingRepositoryHolder.get(),
				cancelBookingUseCase.get(),
				bookingRepositoryConsumerHolder.get(),
				checkInRestrictionChecker.get(),
				torreRexBooker.get(),
				instructorRecents.get(),
				userPreferences.get(),
				locationProvider.get(),
				authView.get(),
				localeProvider.get()
		);
	}
}
