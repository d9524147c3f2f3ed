/*
 * Each test starts on the statistics screen reached through Ways.fromHome and opens a screen with
 * the calendar button. The tab chosen before the tap decides which screen that is: the training
 * calendar by default, or the class history after Month. The day test taps the grid on a 10-pixel
 * lattice until the day list fills. It then checks that the day header matches the date of one of
 * member 1001's workouts from EndpointsE. The other two tests check that the class history lists
 * the member's classes.
 */
package com.nordaza.fitnessworld.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CalendarGridView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.EndpointsE;
import start.AppDriver;
import start.Ways;

/** The training calendar and the class history, opened from the statistics screen. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Ways.fromHome(app, 5, "Statistics");
    }

    /**
     * Waits for the new screen and then lets its data load. Callers check the class of app.current
     * themselves, because the screen that opens depends on the tab.
     */
    private void tapCalendarButton() throws Exception {
        app.current.findViewById(R.id.calendar_button).performClick();
        app.waitForScreen(3000);
        app.settle(1500);
    }

    @Test
    public void tappingADayInTheCalendarListsThatDaysWorkout() throws Exception {
        tapCalendarButton();
        assertEquals(TrainingCalendarActivity.class, app.current.getClass());
        // The member taps the days of this month's grid (the bottom one) until one lists workouts.
        CalendarGridView grid = (CalendarGridView) app.find(CalendarGridView.class).get(0);
        TrainingDayAdapter dayList = ((TrainingCalendarActivity) app.current).dayAdapter;
        // Starts 5 px inside the top-left corner and steps 10 px each way, stopping after the
        // first tap that fills the day adapter. For example, on a 100 px wide grid each row tries
        // x = 5, 15, ..., 95. If no tap hits a workout day, the loops end with zero items and the
        // assertion below fails.
        for (int y = 5; y < grid.getHeight() && dayList.getItemCount() == 0; y += 10) {
            for (int x = 5; x < grid.getWidth() && dayList.getItemCount() == 0; x += 10) {
                tap(grid, x, y);
            }
        }
        app.settle(600);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertEquals(1, dayList.getItemCount());
        // Uses the device's default locale, so for example a date becomes "Monday 03. June".
        SimpleDateFormat day = new SimpleDateFormat("EEEE dd'.' MMMM", Locale.getDefault());
        boolean aWorkoutDay = false;
        for (Map<String, Object> workout : EndpointsE.workouts(app.server, app.server.members.get("1001"))) {
            // Each workout's datotid is parsed as yyyy-MM-dd HH:mm:ss and reformatted as a day
            // header. Any match counts, since the test does not know which day the tap hit.
            aWorkoutDay |= texts.contains(day.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) workout.get("datotid"))));
        }
        assertTrue(texts.toString(), aWorkoutDay);
        assertTrue(texts.toString(), texts.contains("Center City"));
    }

    @Test
    public void theMonthTabOpensTheClassHistoryGroupedByMonth() throws Exception {
        app.click("Month");
        tapCalendarButton();
        assertEquals(ClassListActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        String month = new SimpleDateFormat("MMMM", Locale.getDefault()).format(new Date());
        // The current month's name must appear exactly once, as the single header for this month's
        // group.
        assertEquals(texts.toString(), 1, texts.stream().filter(month::equals).count());
        assertTrue(texts.toString(), texts.contains("Spinning"));
    }

    @Test
    public void theCalendarsButtonOpensTheClassHistory() throws Exception {
        tapCalendarButton();
        assertEquals(TrainingCalendarActivity.class, app.current.getClass());
        View button = ((TrainingCalendarActivity) app.current).binding.button;
        // The button must have an icon set, not just exist.
        assertTrue(((android.widget.ImageButton) button).getDrawable() != null);
        button.performClick();
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(ClassListActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Spinning") && texts.contains("Yoga"));
    }

    /**
     * Sends a down event and an up event 10 ms apart at the same point, with no move between them,
     * so the view sees a single tap.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
