/*
 * Reads and writes the user's settings in the "user.preferences" SharedPreferences file, mostly as
 * booleans defaulting to false. Single booleans are written through PreferenceUtils; the
 * shown-workouts set is read as a copy, extended and written back through an editor.
 */
package preferences2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

import prefs.PreferenceUtils;

public class UserPreferences {
    public Context context;
    public final SharedPreferences preferences;

    public UserPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.preferences = context.getSharedPreferences("user.preferences", 0);
        this.context = context;
    }

    public final Set<String> readStringSet(String key) {
        // Copies the stored set because a set returned by SharedPreferences must not be modified;
        // a missing key yields an empty copy.
        return new HashSet<>(this.preferences.getStringSet(key, new HashSet<>()));
    }

    public boolean isAutomaticCalendarEvent() {
        return this.preferences.getBoolean("automatic_calendar_event", false);
    }

    // Falls back to the install time when no acceptance date was stored
    public long getHealthGdprAcceptDate() {
        try {
            // The install-time default is looked up before the stored value is read, so a
            // NameNotFoundException returns 0 even when a date was stored.
            return this.preferences.getLong("health_gdpr_accept_date",
                    this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    public boolean isGoogleUserCancelledSignIn() {
        return this.preferences.getBoolean("google_user_cancelled_sign_in", false);
    }

    public boolean isShareOnFacebook() {
        return this.preferences.getBoolean("share_on_facebook", false);
    }

    public void markWorkoutShown(int i) {
        // The later cast holds because readStringSet always builds a HashSet; marking id 7 twice
        // still stores "7" only once.
        Set<String> shownIds = readStringSet("workouts_ids_calendar_shown");
        ((HashSet<String>) shownIds).add(String.valueOf(i));
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putStringSet("workouts_ids_calendar_shown", shownIds);
        // apply commits in memory at once and writes to disk in the background.
        editor.apply();
    }

    public void setFacebookIntegration(boolean z) {
        PreferenceUtils.putBoolean(this.preferences, "facebook_integration", z);
    }

    public void setGoogleUserCancelledSignIn(boolean z) {
        PreferenceUtils.putBoolean(this.preferences, "google_user_cancelled_sign_in", z);
    }

    /** Whether the member has Google Fit switched on (set by the Google Fit sign-in and sign-out results). */
    public void setGoogleFitEnabled(boolean z) {
        PreferenceUtils.putBoolean(this.preferences, "google_fit_enabled", z);
    }

    /** The member's settings file ("user.preferences"). */
    public SharedPreferences getSharedPreferences() {
        return preferences;
    }
}
