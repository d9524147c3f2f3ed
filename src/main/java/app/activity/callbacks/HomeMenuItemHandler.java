package app.activity.callbacks;

/**
 * What navigation.Navigator hands a home menu item that the home view model itself opens: the
 * support page (HomeMenuViewModel implements it).
 */
public interface HomeMenuItemHandler {
    void openSupport();
}
