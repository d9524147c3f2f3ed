/*
 * A Runnable that drives the notification settings screen, with kind choosing the action: 0
 * reloads the settings, 1 saves them, and any other value navigates back.
 */
package app.activity.callbacks;

import com.nordaza.fitnessworld.NotificationsSettingsActivity;

public final class SettingsActivityTask implements Runnable {
    public final int kind;
    public final NotificationsSettingsActivity activity;

    public SettingsActivityTask(NotificationsSettingsActivity notificationsSettingsActivity, int i) {
        this.kind = i;
        this.activity = notificationsSettingsActivity;
    }
    @Override
    public final void run() {
        // SettingsResponseCallback uses kind 0 as the retry for a failed fetch. A value such as 2
        // or -1 falls to the default branch and navigates back.
        switch (kind) {
            case 0:
                NotificationsSettingsActivity notificationsSettingsActivity = this.activity;
                int i = NotificationsSettingsActivity.DEFAULT_VALUE;
                notificationsSettingsActivity.loadSettings();
                return;
            case 1:
                NotificationsSettingsActivity notificationsSettingsActivity2 = this.activity;
                int i2 = NotificationsSettingsActivity.DEFAULT_VALUE;
                notificationsSettingsActivity2.saveSettings();
                return;
            default:
                NotificationsSettingsActivity.navigateBack(this.activity);
                return;
        }
    }
}
