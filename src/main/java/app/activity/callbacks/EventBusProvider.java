package app.activity.callbacks;

/**
 * The home view model's part that the home screen calls directly: its event bus and opening the
 * privacy terms (HomeViewModelBase implements it).
 */
public interface EventBusProvider {
    ui.common.SingleLiveEvent<ui.common.Event> getEventBus();

    void openPrivacy();
}
