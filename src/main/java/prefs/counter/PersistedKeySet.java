/*
 * Loads a string set from the preferences file named "PersistedSet" followed by the suffix into a
 * mutable in-memory set that callers edit and write back.
 */
package prefs.counter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PersistedKeySet {
    public final SharedPreferences preferences;
    public final Set<String> values;

    public PersistedKeySet(Context context, String suffix) {
        this.preferences = context.getSharedPreferences("PersistedSet".concat(suffix), 0);
        // Copied into a new HashSet so it can be changed freely; an absent key gives an empty set.
        this.values = new HashSet<>(preferences.getStringSet("PersistedSetValues", new HashSet<>()));
    }
}
