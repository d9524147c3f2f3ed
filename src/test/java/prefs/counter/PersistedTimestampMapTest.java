/*
 * Seeds the PersistedMapTags preferences with a comma list, an old long value and an empty string.
 * It then checks that PersistedTimestampMap loads each one as a list of timestamps and rewrites
 * the long as a string.
 */
package prefs.counter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistedTimestampMapTest {
    @Test
    public void loadsListsAndRewritesAnOldSingleLongAsAList() {
        Context context = RuntimeEnvironment.getApplication();
        // The map built with tag "Tags" reads this file, named "PersistedMap" plus the tag.
        context.getSharedPreferences("PersistedMapTags", Context.MODE_PRIVATE).edit()
                .putString("seen", "5,7").putLong("old", 42L).putString("empty", "").commit();

        PersistedTimestampMap map = new PersistedTimestampMap(context, "Tags");

        assertEquals(Arrays.asList(5L, 7L), map.timestamps.get("seen"));
        // A stored long is read as a list with one item.
        assertEquals(Arrays.asList(42L), map.timestamps.get("old"));
        // An empty string gives an empty list.
        assertEquals(0, map.timestamps.get("empty").size());
        // After loading, the key holds the string "42", the same comma-list form as the other
        // entries.
        assertEquals("42", map.preferences.getString("old", null));
    }
}
