/*
 * Loads every key of the preferences file named "PersistedMap" followed by the suffix into a
 * concurrent map from key to a list of timestamps. Lists are stored as comma-separated longs; a
 * key holding a single long is turned into a one-element list and rewritten in string form.
 * joinTimestamps builds the stored string for this loader and for writers elsewhere.
 */
package prefs.counter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PersistedTimestampMap {
    /**
     * Concurrent map, so lookups and puts from different threads don't corrupt it, though the
     * lists inside are plain ArrayLists.
     */
    public final Map<String, List<Long>> timestamps = new ConcurrentHashMap<>();
    public final SharedPreferences preferences;

    public PersistedTimestampMap(Context context, String suffix) {
        preferences = context.getSharedPreferences("PersistedMap".concat(suffix), Context.MODE_PRIVATE);
        Collection<String> keys = preferences.getAll().keySet();

        for (String key : keys) {
            List<Long> returnValue;
            try {
                String timestampsStr = preferences.getString(key, null);
                // A null or empty string maps to an immutable empty list.
                if (timestampsStr != null && !timestampsStr.isEmpty()) {
                    // Example: "1000,2000" gives [1000, 2000]; a non-numeric entry throws
                    // NumberFormatException, which is not caught here.
                    String[] array = timestampsStr.split(",");
                    returnValue = new ArrayList<>(array.length);
                    for (String num : array) {
                        returnValue.add(Long.parseLong(num));
                    }
                } else {
                    returnValue = Collections.emptyList();
                }
            } catch (ClassCastException e) {
                // older versions stored a single long under the key
                long timestamp = preferences.getLong(key, -1);
                returnValue = new ArrayList<>(1);
                returnValue.add(timestamp);
                // Rewrites the value in list form, so 1500 is stored as "1500" and later loads
                // take the string path.
                preferences.edit().putString(key, joinTimestamps(returnValue)).apply();
            }
            timestamps.put(key, returnValue);
        }
    }

    /**
     * Example: [1000, 2000] gives "1000,2000" and an empty list gives "". The separator is set
     * after the first element, so there is no leading or trailing comma.
     */
    public final String joinTimestamps(List<Long> returnValue) {
        StringBuilder string = new StringBuilder();
        String sep = "";
        for (Long timestamp : returnValue) {
            string.append(sep).append(timestamp);
            sep = ",";
        }
        return string.toString();
    }
}
