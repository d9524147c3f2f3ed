/*
 * Marks workout ids as shown in the calendar and reads the stored set back through a new
 * UserPreferences. It also checks that the health consent date falls back to the install time.
 */
package preferences2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {
    @Test
    public void workoutsShownInTheCalendarAreKeptOnceEach() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences preferences = new UserPreferences(context);
        preferences.markWorkoutShown(4);
        // Marking 4 twice leaves one entry: the ids are kept as strings in a set, so 4, 4, 9 give
        // {"4", "9"}.
        preferences.markWorkoutShown(4);
        preferences.markWorkoutShown(9);

        // A new instance sees the same set, so the marks are stored in preferences, not only in
        // the first object.
        Set<String> shown = new UserPreferences(context).readStringSet("workouts_ids_calendar_shown");
        assertEquals(2, shown.size());
        assertTrue(shown.contains("4") && shown.contains("9"));
        // Without a stored date the health consent counts from the install time.
        long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        assertEquals(installed, preferences.getHealthGdprAcceptDate());
    }
}
