package settings;

import android.content.Context;

import preferences2.UserPreferences;

/**
 * The body tracker's stored flags for the "Bodytracker+" ad, kept in the user's preferences.
 */
public class MapSettings {
    public final UserPreferences userPreferences;

    /** defaultsMask: which optional arguments the caller left at their defaults (all here). */
    public MapSettings(Context context, int defaultsMask) {
        this.userPreferences = new UserPreferences(context);
    }

    /** True once a measurements load has returned at least one measurement list. */
    public boolean isBodyTrackingPlusAdAvailable() {
        return userPreferences.preferences.getBoolean("show_body_tracking_plus_ad", false);
    }

    public boolean isHighPriorityAdShown() {
        return userPreferences.preferences.getBoolean("body_tracking_plus_ad_high_priority_shown", false);
    }

    public void setHighPriorityAdShown(boolean shown) {
        userPreferences.preferences.edit().putBoolean("body_tracking_plus_ad_high_priority_shown", shown).apply();
    }
}
