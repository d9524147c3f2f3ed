/*
 * Handles taps on settings rows. Kind 0 opens the GDPR consent dialog for the row's setting and
 * switch observable. Any other kind looks at the row's key and opens the buddy-sharing options or
 * notification settings screen, shows the terms section, or asks for logout confirmation. Both
 * paths reach the settings activity by casting the adapter's listener to its GdprConsentListener.
 */
package app.profile;

import profile.SettingsController;

import android.content.Intent;
import android.view.View;

import com.nordaza.fitnessworld.NotificationsSettingsActivity;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.buddies.BuddySharingOptionsActivity;
import com.nordaza.fitnessworld.user.SettingsActivity;
import com.nordaza.fitnessworld.user.SettingsAdapter;
import com.nordaza.fitnessworld.views.BookingDialog;

import app.settings.SettingsItem;
import app.ui.base.BaseActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsItem item;
    public final SettingsAdapter adapter;
    public final int kind;

    public SettingsClickListener(SettingsAdapter settingsAdapter, SettingsItem settingsItem, int i) {
        this.kind = i;
        this.adapter = settingsAdapter;
        this.item = settingsItem;
    }

    @Override
    public final void onClick(View view) {
        // kind is fixed at construction and selects one of the two behaviours below.
        switch (this.kind) {
            case 0:
                {
                    // The dialog receives the row's key and observable, so it acts on this row's
                    // setting.
                    SettingsAdapter settingsAdapter = this.adapter;
                    SettingsItem settingsItem = this.item;
                    ((SettingsActivity.GdprConsentListener) settingsAdapter.listener).showGdprDialog(settingsItem.tag, settingsItem.observable);
                    return;
                }
            default:
                {
                    SettingsAdapter settingsAdapter2 = this.adapter;
                    SettingsItem settingsItem2 = this.item;
                    SettingsAdapter.SettingsListener settingsListener = settingsAdapter2.listener;
                    SettingsItem.SettingKey settingKey = settingsItem2.tag;
                    SettingsActivity settingsActivity = ((SettingsActivity.GdprConsentListener) settingsListener).settingsActivity;
                    SettingsController settingsController = settingsActivity.settingsController;
                    switch (settingKey) {
                        case SHARING_WITH_BUDDIES:
                            {
                                // Each screen-opening branch reaches the activity through the
                                // controller's view, cast to SettingsActivity, and starts the next
                                // screen with launchActivity.
                                BaseActivity settingsActivity2 = (SettingsActivity) settingsController.view;
                                settingsActivity2.launchActivity(new Intent(settingsActivity2, BuddySharingOptionsActivity.class), 1);
                                break;
                            }
                        case NOTIFICATIONS_SETTINGS:
                            {
                                BaseActivity settingsActivity3 = (SettingsActivity) settingsController.view;
                                settingsActivity3.launchActivity(new Intent(settingsActivity3, NotificationsSettingsActivity.class), 1);
                                break;
                            }
                        // The terms are shown in the activity's about section rather than on a new
                        // screen.
                        case USER_TERMS:
                            ((SettingsActivity) settingsController.view).aboutSection.show();
                            break;
                        case USER_LOGOUT:
                            {
                                SettingsActivity settingsActivity4 = (SettingsActivity) settingsController.view;
                                // Only the Yes button gets an action here: it runs
                                // SettingsActionRunnable kind 3, which logs the member out of the
                                // application; No has no listener set.
                                new BookingDialog(settingsActivity4).setPositiveButtonListener(new SettingsActionRunnable(settingsActivity4, 3)).setPositiveButtonText(R.string.general_yes).setNegativeButtonText(R.string.general_no).setDialogMessage(R.string.settings_alert_confirm_log_out_title).setDialogTitle(R.string.general_log_out).show();
                                break;
                            }
                        // Rows with any other key do nothing on tap.
                        default:
                            break;
                    }
                    return;
                }
        }
    }
}
