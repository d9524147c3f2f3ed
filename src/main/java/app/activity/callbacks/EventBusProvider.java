package app.activity.callbacks;

/**
 * The home view model's part that the home screen calls directly: opening the privacy terms
 * (HomeViewModelBase implements it).
 */
public interface EventBusProvider {
    void openPrivacy();
}
