package app.workout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerActivity;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity;
import com.nordaza.fitnessworld.views.CalendarGridView;
import com.nordaza.fitnessworld.workouts.questionnaire.QuestionnaireFlowActivity;
import com.nordaza.fitnessworld.workouts.schedule.ScheduleFlowActivity;
import com.nordaza.fitnessworld.workouts.schedule.TimeOfDayModalActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.WorkoutProgramSearchActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.home.HomeMenuJobTest;
import start.AppDriver;

/**
 * From the start, the member who gave the workout program consent earlier opens Workout programs on the
 * home menu and goes on from there. This host has no Cast module: CastShadows give the program detail a
 * cast context with no cast device around.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class}, instrumentedPackages = CastShadows.PACKAGE)
public class WorkoutFlowJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private void openPrograms() throws Exception {
        app.server.members.get("1001").gdpr.put("pr", true);
        app.loginToHome("1001", "test1234");
        ((androidx.recyclerview.widget.RecyclerView) app.find(androidx.recyclerview.widget.RecyclerView.class).get(0)).scrollToPosition(2);
        HomeMenuJobTest.pause(app);
        app.click("Workout programs");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(WorkoutActivity.class, app.current.getClass());
    }

    @Test
    public void aVideoProgramsDetailPlaysItsVideo() throws Exception {
        openPrograms();
        app.click("Core in twenty");
        app.waitForScreen(3000);
        assertEquals(WorkoutDetailActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Mia Holm"));

        app.click("Play");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(VideoPlayerActivity.class, app.current.getClass());
        assertTrue(app.server.calls.toString(), app.server.calls.contains("GET videos/core-in-twenty.mp4"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theQuestionnaireFindsAProgramThatIsScheduled() throws Exception {
        openPrograms();
        app.click("Find a program");
        app.waitForScreen(3000);
        assertEquals(QuestionnaireFlowActivity.class, app.current.getClass());
        // Why: the answer in the middle of the carousel (the first); experience: the first, chosen already.
        next(0);
        next(1);
        app.click("Never");
        next(2);
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(WorkoutProgramSearchActivity.class, app.current.getClass());
        List<String> found = AppDriver.texts(app.current.getWindow().getDecorView());
        assertEquals(found.toString(), "Strength basics", found.get(found.indexOf("Recommended") + 1));
        app.click("Select program");
        app.waitForScreen(3000);
        assertEquals(ScheduleFlowActivity.class, app.current.getClass());

        // A start date in the middle of next month's card, then Monday and Thursday at the time the picker offers.
        List<android.view.View> months = app.find(CalendarGridView.class);
        tap(months.get(Math.min(1, months.size() - 1)));
        app.click("Next");
        app.settle(700);
        for (String day : new String[]{"Monday", "Thursday"}) {
            HomeMenuJobTest.pause(app);
            app.click(day);
            app.waitForScreen(3000);
            assertEquals(TimeOfDayModalActivity.class, app.current.getClass());
            HomeMenuJobTest.pause(app);
            app.click("Save");
            app.back();
        }
        HomeMenuJobTest.pause(app);
        app.click("Save");
        for (int i = 0; i < 30 && !app.current.isFinishing(); i++) {
            app.settle(100);
        }
        // The schedule, the search and the questionnaire close one after the other; the list shows the new program.
        while (app.current.isFinishing()) {
            app.back();
        }
        app.settle(1000);
        assertEquals(WorkoutActivity.class, app.current.getClass());
        List<String> list = AppDriver.texts(app.current.getWindow().getDecorView());
        assertEquals(list.toString(), "Strength basics", list.get(list.indexOf("Your active programs") + 1));
        Map<String, Object> program = activeProgram();
        assertEquals("Strength basics", program.get("title"));
        List<Map<String, Object>> sessions = (List<Map<String, Object>>) program.get("workoutactivity");
        assertEquals(8, sessions.size());
        for (Map<String, Object> session : sessions) {
            LocalDateTime at = LocalDateTime.parse((String) session.get("startTime"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            assertTrue(at.toString(), at.toLocalDate().isAfter(LocalDate.now()));
            assertTrue(at.toString(), at.getDayOfWeek() == DayOfWeek.MONDAY || at.getDayOfWeek() == DayOfWeek.THURSDAY);
        }
    }

    /** The member's one active program in the stand-in. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> activeProgram() {
        Map<String, Map<String, Object>> active = (Map<String, Map<String, Object>>) app.server.store.get("d.active");
        return (Map<String, Object>) active.get("1001").values().iterator().next();
    }

    /** A finger's tap in the middle of a view. */
    private void tap(android.view.View view) throws Exception {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        app.settle(300);
    }

    /** Presses Next on the questionnaire's page (all three pages stay laid out side by side). */
    private void next(int page) throws Exception {
        List<android.view.View> buttons = new java.util.ArrayList<>();
        for (android.view.View view : app.find(android.widget.Button.class)) {
            if ("Next".contentEquals(((android.widget.Button) view).getText())) {
                buttons.add(view);
            }
        }
        buttons.get(page).performClick();
        app.settle(700);
    }
}
