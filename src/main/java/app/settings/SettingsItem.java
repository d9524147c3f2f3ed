/*
 * One row of the settings list: a label id, a SettingKey naming the setting, and either a plain
 * click control or a switch whose state lives in an ObservableBoolean. The constructor decides the
 * control. Two arguments make a click row, three make a switch row with its starting state, and
 * four also set checked.
 */
package app.settings;

import androidx.databinding.ObservableBoolean;

public final class SettingsItem implements SettingsRow {
    public final int rowId;
    public final SettingKey tag;
    /** The same key as tag (SettingsActivity indexes the rows by it). */
    public final SettingKey key;
    public final ObservableBoolean observable;
    /**
     * Always 1 for these rows, while StaticRow of kind 1 reports 2.
     */
    public final int value;
    public ControlType type = ControlType.CLICK;
    public boolean checked;

    @Override
    public int getName() {
        return this.rowId;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public SettingsItem(int dimension, SettingKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "tag");
        this.rowId = dimension;
        this.tag = key;
        this.key = key;
        this.observable = new ObservableBoolean();
        this.value = 1;
    }

    public SettingsItem(int dimension, SettingKey key, boolean switchState) {
        this(dimension, key);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "tag");
        this.type = ControlType.SWITCH;
        // checked is reset to false here; only the four-argument constructor sets it.
        this.checked = false;
        ObservableBoolean observable = this.observable;
        // Only notify observers when the switch state actually changes
        if (switchState != observable.get()) {
            observable.set(switchState);
            observable.notifyChange();
        }
    }

    public SettingsItem(int dimension, SettingKey key, boolean switchState, boolean checked) {
        this(dimension, key, switchState);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "tag");
        this.checked = checked;
    }

    public static enum ControlType {
        SWITCH,
        CLICK;
    }

    public static enum SettingKey {
        SHARING_WITH_BUDDIES,
        NOTIFICATIONS_SETTINGS,
        ADD_TO_CALENDAR,
        SHARE_ON_FB,
        BCA_GDPR,
        CPR_GDPR,
        PERSONAL_TRAINING_GDPR,
        PT_BOOKING_CONSENT_GDPR,
        WORKOUT_PROGRAMS_GDPR,
        RATING_GDPR,
        HEALTH_GDPR,
        BUDDY_GDPR,
        FB_INTEGRATION,
        GOOGLE_FIT_INTEGRATION,
        EMAIL_NEWSLETTERS,
        USER_TERMS,
        USER_LOGOUT;
    }
}
