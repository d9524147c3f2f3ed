/*
 * Defers showing a GDPR consent dialog for one setting. Kind 0 hands a kind 1 copy to the settings
 * controller's execute, and any other kind shows the dialog for the stored key and switch
 * observable.
 */
package app.profile;

import androidx.databinding.ObservableBoolean;

import com.nordaza.fitnessworld.user.SettingsActivity;

import app.settings.SettingsItem;

public final class SettingsBindingRunnable implements Runnable {
    public final SettingsItem.SettingKey key;
    public final ObservableBoolean observable;
    public final int kind;
    public final SettingsActivity.GdprConsentListener settingsOwner;

    public SettingsBindingRunnable(SettingsActivity.GdprConsentListener gdprConsentListener, SettingsItem.SettingKey settingKey, ObservableBoolean observable, int i) {
        this.kind = i;
        this.settingsOwner = gdprConsentListener;
        this.key = settingKey;
        this.observable = observable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    SettingsActivity.GdprConsentListener gdprConsentListener = this.settingsOwner;
                    SettingsItem.SettingKey settingKey = this.key;
                    ObservableBoolean observable = this.observable;
                    // The copy carries the same listener, key and observable, so the dialog shows
                    // for the same setting if the controller runs it.
                    gdprConsentListener.settingsActivity.settingsController.execute(new SettingsBindingRunnable(gdprConsentListener, settingKey, observable, 1), true);
                    return;
                }
            default:
                this.settingsOwner.showGdprDialog(this.key, this.observable);
                return;
        }
    }
}
