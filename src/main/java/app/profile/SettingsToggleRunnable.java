/*
 * Acts on one setting from the settings activity. Kind 0 saves the setting as off through the
 * controller's updateSetting. Any other kind sets that setting's switch observable to on, if the
 * controller has an item for the key.
 */
package app.profile;

import profile.SettingsController;

import com.nordaza.fitnessworld.user.SettingsActivity;

import app.settings.SettingsItem;

public final class SettingsToggleRunnable implements Runnable {
    public final int kind;
    public final SettingsActivity settingsActivity;
    public final SettingsItem.SettingKey key;

    public SettingsToggleRunnable(SettingsActivity settingsActivity, SettingsItem.SettingKey settingKey, int i) {
        this.kind = i;
        switch (i) {
            case 0:
            case 1:
                this.settingsActivity = settingsActivity;
                this.key = settingKey;
                return;
            default:
                this.settingsActivity = settingsActivity;
                this.key = settingKey;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    SettingsController settingsController = this.settingsActivity.settingsController;
                    SettingsItem.SettingKey settingKey = this.key;
                    // The value written here is always false, whatever the switch shows.
                    settingsController.updateSetting(settingKey, false);
                    return;
                }
            default:
                {
                    SettingsActivity settingsActivity = this.settingsActivity;
                    SettingsItem.SettingKey settingKey2 = this.key;
                    // The key is checked first because getOrDefault returns null for a missing
                    // key, and reading observable from null would throw.
                    if (settingsActivity.settingsController.items.indexOfKey(settingKey2) >= 0) {
                        settingsActivity.settingsController.items.getOrDefault(settingKey2, null).observable.set(true);
                    }
                    return;
                }
        }
    }
}
