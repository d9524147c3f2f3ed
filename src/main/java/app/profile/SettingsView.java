package app.profile;

/**
 * What the settings controller drives on its screen (SettingsActivity): the loading overlay and the
 * server-error dialog with a retry.
 */
public interface SettingsView {
    void showLoading();

    void hideLoading();

    void showServerError(Runnable retry);
}
