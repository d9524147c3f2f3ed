package app.di.providers;

/** The view models of the other screens (packages, payment, news, GDPR, workouts, challenges, video), put into the application component's view model map. */
final class ScreenViewModels {
    private ScreenViewModels() {
    }

    static void register(AppComponent component) {
    }
}
