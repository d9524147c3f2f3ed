/*
 * Checks the two stores of recent class-search choices by reading them back through a fresh
 * instance on the same application context, so a pass proves the values were written to storage,
 * not just held in one object.
 */
package app.recents;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recent instructors and searches the class search keeps between runs. */
@RunWith(RobolectricTestRunner.class)
public class RecentsTest {
    /**
     * Every instance in these tests shares this context, which is how a new instance sees what an
     * earlier one stored.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aRepeatedInstructorMovesToTheEndAndTheListSurvivesANewInstance() {
        InstructorRecents recents = new InstructorRecents(context);
        for (String name : new String[]{"Anna", "Bo", "Carl", "Anna"}) {
            // Adding a name already present moves it to the end: "Anna", "Bo", "Carl", "Anna" ends
            // as Bo, Carl, Anna, with no duplicate.
            recents.addRecent(name);
        }
        assertEquals(Arrays.asList("Bo", "Carl", "Anna"), new InstructorRecents(context).getRecents());
    }

    @Test
    public void unreadableStoredSearchGivesTheDefault() {
        SearchRecents recents = new SearchRecents(context);
        // commit writes synchronously, so load sees the malformed text at once and must return the
        // given fallback [7] instead of throwing.
        recents.prefs.edit().putString("centers", "{not json").commit();
        List<Integer> fallback = Collections.singletonList(7);
        assertEquals(fallback, recents.load("centers", new IntegerListType().getType(), fallback));
        // Text written by toJson reads back as [1, 2], so load only falls back when the stored
        // text cannot be parsed.
        recents.prefs.edit().putString("centers", SearchRecents.toJson(Arrays.asList(1, 2))).commit();
        assertEquals(Arrays.asList(1, 2), recents.load("centers", new IntegerListType().getType(), fallback));
    }
}
