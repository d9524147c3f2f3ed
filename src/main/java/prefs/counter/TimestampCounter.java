/*
 * Counts events per key by their timestamps, all held in static fields that must be assigned
 * before any method runs. recordEvent adds the current time to the key's list in the persisted
 * timestamp map and saves it, appends the key to the in-memory recentKeys list, and removes the
 * key from the persisted key set. checkCount counts a key's events in one of three ways and passes
 * the count to a CountRule. recordEvent and the time-based count lock the same map object.
 */
package prefs.counter;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rules.CountRule;

public class TimestampCounter {
    public static PersistedKeySet persistedKeys;
    public static PersistedTimestampMap persistedTimestamps;
    /**
     * At -1, every timestamp of zero or more counts in the time-based mode.
     */
    public static long sinceTimestamp = -1;
    public static ArrayList<String> recentKeys;

    /**
     * Returns false for a key with no stored timestamps, in every mode and before recentKeys is
     * read. The counter must be a CountRule, or the cast at the end throws ClassCastException.
     */
    public static boolean checkCount(int key, String value, CountCondition counter) {
        List<Long> timestampsValue = persistedTimestamps.timestamps.get(value);
        if (timestampsValue == null) {
            timestampsValue = Collections.emptyList();
        }

        int count;
        if (timestampsValue.isEmpty()) {
            return false;
        }

        // 0: all stored timestamps, 2: in-memory recorded keys, other: timestamps after sinceTimestamp
        switch (key) {
            case 0:
                count = timestampsValue.size();
                break;
            case 2:
                count = 0;
                // Iterates over an array copy instead of the list itself.
                String[] recentKeysArray = recentKeys.toArray(new String[0]);
                for (String recentKey : recentKeysArray) {
                    if (recentKey.equals(value)) {
                        count++;
                    }
                }
                break;
            default:
                count = 0;
                // Locks the object recordEvent locks, so the list cannot be appended to while it
                // is counted.
                synchronized (persistedTimestamps) {
                    for (Long timestampValue : timestampsValue) {
                        // Strictly greater: with sinceTimestamp 1000 and timestamps [900, 1000,
                        // 1100], the count is 1.
                        if (timestampValue > sinceTimestamp) {
                            count++;
                        }
                    }
                }
        }


        return ((CountRule) counter).isSatisfied(count);
    }

    /**
     * Each call updates both stores and saves each with an asynchronous apply.
     */
    public static void recordEvent(String value) {
        {
            PersistedTimestampMap timestamps = persistedTimestamps;
            // Milliseconds since the epoch.
            long currentTimestamp = new Date().getTime();
            synchronized (timestamps) {
                List<Long> timestampsValue = timestamps.timestamps.get(value);
                // A new key gets a fresh list; an existing list is changed in place and put back.
                if (timestampsValue == null) {
                    timestampsValue = new ArrayList<>(1);
                }
                timestampsValue.add(currentTimestamp);
                timestamps.timestamps.put(value, timestampsValue);
                SharedPreferences.Editor edit = timestamps.preferences.edit();
                // Saves the whole list again, e.g. "1000,2000" after a second event.
                edit.putString(value, timestamps.joinTimestamps(timestampsValue));
                edit.apply();
            }
            // Appended outside the lock.
            recentKeys.add(value);
        }
        {
            PersistedKeySet keys = persistedKeys;
            // Recording a key removes it from the persisted set, and the whole set is then written
            // back.
            keys.values.remove(value);
            SharedPreferences.Editor edit = keys.preferences.edit();
            edit.putStringSet("PersistedSetValues", keys.values);
            edit.apply();
        }
    }

    /**
     * Counts with the given mode against a CountRule built from 0.
     */
    public static boolean isWithinLimit(int i, String key) {
        return checkCount(i, key, CounterFactory.create(0));
    }

    /**
     * Mode 0 counts every stored timestamp for the key.
     */
    public static boolean checkWith(String key, CountCondition value) {
        return checkCount(0, key, value);
    }
}
