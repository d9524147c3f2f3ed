/*
 * Runs a consent or setting step on a settings controller for one key. Kinds 0 and 2 do not act
 * themselves: they pass a kind 1 or kind 3 copy to the controller's execute. Kind 1 revokes the
 * consent directly, and any other kind applies the setting directly.
 */
package app.profile;

import profile.SettingsController;

import app.settings.SettingsItem;

public final class SettingsTaskRunnable implements Runnable {
    public final int kind;
    public final SettingsController controller;
    public final SettingsItem.SettingKey key;

    public SettingsTaskRunnable(SettingsController settingsController, SettingsItem.SettingKey settingKey, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.controller = settingsController;
                this.key = settingKey;
                return;
            case 2:
                this.controller = settingsController;
                this.key = settingKey;
                return;
            case 3:
                this.controller = settingsController;
                this.key = settingKey;
                return;
            default:
                this.controller = settingsController;
                this.key = settingKey;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The copy keeps the same controller and key, so only the step changes.
                this.controller.execute(new SettingsTaskRunnable(this.controller, this.key, 1), true);
                return;
            case 1:
                this.controller.revokeConsent(this.key);
                return;
            case 2:
                this.controller.execute(new SettingsTaskRunnable(this.controller, this.key, 3), true);
                return;
            default:
                this.controller.applySetting(this.key);
                return;
        }
    }
}
