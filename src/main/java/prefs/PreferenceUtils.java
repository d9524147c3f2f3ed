/*
 * Writes one boolean through apply, which updates memory at once and saves to disk asynchronously.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Small writes to shared preferences.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
