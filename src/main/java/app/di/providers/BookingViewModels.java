package app.di.providers;

/** The view models of the booking screens (class and personal-training booking, pickers, centers, brands, rating), put into the application component's view model map. */
final class BookingViewModels {
    private BookingViewModels() {
    }

    static void register(AppComponent component) {
    }
}
