/*
 * Drives the training calendar from the statistics screen while app.server fails its workouts list
 * request, then checks the error dialog and that the dialog's positive button reloads the data.
 * The failure list is cleared before the retry click, so the second request succeeds. The adapter
 * holds no months after the failed load and twelve after the retry.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.statistics.TrainingCalendarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;
import start.Ways;

/** The fetch callbacks' retry: the training calendar's load fails, and its retry loads the months. */
@RunWith(RobolectricTestRunner.class)
public class FetchRetryJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theCalendarsRetryLoadsOnceTheServerAnswers() throws Exception {
        Ways.fromHome(app, 5, "Statistics");
        // The entry is a method and path, added before the calendar opens so that its first load
        // of workouts fails.
        app.server.failing.add("GET user/workouts_list");
        app.current.findViewById(R.id.calendar_button).performClick();
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(TrainingCalendarActivity.class, app.current.getClass());
        TrainingCalendarActivity calendar = (TrainingCalendarActivity) app.current;
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.current.getString(R.string.general_error_could_not_fetch_data_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, calendar.calendarAdapter.months.size());

        // Cleared before the click; otherwise the retry would fail the same way and show the
        // dialog again.
        app.server.failing.clear();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(1500);
        // Twelve months, back from this one.
        assertEquals(12, calendar.calendarAdapter.months.size());
    }
}
