/*
 * Runs one of several settings-screen actions chosen by kind, so a single class can serve as a
 * dialog button listener or a callback. In the shown code, kinds 0 and 1 are the confirm and
 * cancel buttons of the Facebook removal dialog. Kind 2 follows a Google Fit access revocation,
 * and kind 3 confirms logout.
 */
package app.profile;

import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.user.SettingsActivity;

import app.settings.SettingsItem;
import app.util2.IntentUtils;

public final class SettingsActionRunnable implements Runnable {
    public final int kind;
    public final SettingsActivity settingsActivity;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.settingsActivity.settingsController.disconnectFacebook();
                return;
            case 1:
                // Notifying the Facebook item's observable makes views bound to it read its value
                // again.
                this.settingsActivity.settingsController.items.get(SettingsItem.SettingKey.FB_INTEGRATION).observable.notifyChange();
                return;
            case 2:
                {
                    SettingsActivity settingsActivity = this.settingsActivity;
                    settingsActivity.hideLoading();
                    // After access is revoked, the connection and the switch are both turned off,
                    // and the loading shown before revocation is hidden.
                    settingsActivity.googleFitConnection.setConnected(false);
                    settingsActivity.settingsController.items.get(SettingsItem.SettingKey.GOOGLE_FIT_INTEGRATION).observable.set(false);
                    return;
                }
            case 3:
                MainApplication.getSharedApplication().logout();
                return;
            case 4:
                {
                    SettingsActivity settingsActivity = this.settingsActivity;
                    // Starts the activity built for this app's own package name and waits for a
                    // result.
                    settingsActivity.launchActivityForResult(IntentUtils.forPackage(settingsActivity.getPackageName()), 999, 2);
                    return;
                }
            case 5:
                this.settingsActivity.onBackPressed();
                return;
            default:
                SettingsActivity.callSuperOnBackPressed(this.settingsActivity);
                return;
        }
    }

    public SettingsActionRunnable(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                this.settingsActivity = settingsActivity;
                return;
            default:
                this.settingsActivity = settingsActivity;
                return;
        }
    }
}
