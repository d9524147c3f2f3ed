package app.workout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerActivity;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutProgramOptionsActivity;
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity;
import com.nordaza.fitnessworld.views.CalendarGridView;
import com.nordaza.fitnessworld.workouts.questionnaire.QuestionnaireFlowActivity;
import com.nordaza.fitnessworld.workouts.schedule.ScheduleFlowActivity;
import com.nordaza.fitnessworld.workouts.schedule.TimeOfDayModalActivity;
import com.nordaza.fitnessworld.workouts.schedule.EditScheduleTimeOfDayModalActivity;
import com.nordaza.fitnessworld.workouts.schedule.EditSessionActivity;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeMenuJobTest;
import start.AppDriver;
import start.Ways;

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

    @Test
    public void aVideoProgramsDetailPlaysItsVideo() throws Exception {
        Ways.programs(app);
        CastShadows.CastDevice tv = new CastShadows.CastDevice(app.current, "Living room TV");
        androidx.mediarouter.media.MediaRouter.getInstance(app.current).addProvider(tv);
        app.click("Core in twenty");
        app.waitForScreen(3000);
        assertEquals(WorkoutDetailActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Mia Holm"));
        // With a cast device on the network, the toolbar's Cast button opens the device chooser.
        HomeMenuJobTest.pause(app);
        find(app.current.findViewById(com.nordaza.fitnessworld.R.id.toolbar), androidx.mediarouter.app.MediaRouteButton.class).get(0).performClick();
        app.waitForScreen(3000);
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains("Living room TV"));
        ShadowDialog.getLatestDialog().dismiss();
        androidx.mediarouter.media.MediaRouter.getInstance(app.current).removeProvider(tv);

        app.click("Play");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(VideoPlayerActivity.class, app.current.getClass());
        assertTrue(app.server.calls.toString(), app.server.calls.contains("GET videos/core-in-twenty.mp4"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void theQuestionnaireFindsAProgramThatIsScheduled() throws Exception {
        Ways.programs(app);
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
        saveMondaysAndThursdays();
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

    /** A program started from its detail, with the schedule's start date skipped, begins today. */
    @Test
    @SuppressWarnings("unchecked")
    public void aProgramStartedWithoutAStartDateBeginsToday() throws Exception {
        Ways.programs(app);
        Ways.follow(app, "Strength basics");
        Ways.follow(app, "Start");
        assertEquals(ScheduleFlowActivity.class, app.current.getClass());
        app.click("Skip this step");
        app.settle(700);
        saveMondaysAndThursdays();
        String first = (String) ((List<Map<String, Object>>) activeProgram().get("workoutactivity")).get(0).get("startTime");
        LocalDate day = LocalDate.parse(first.substring(0, 10));
        assertTrue(first, !day.isBefore(LocalDate.now()) && day.isBefore(LocalDate.now().plusDays(7)));
    }

    /** On the schedule's days page: Monday and Thursday at the time the picker offers, then Save. */
    private void saveMondaysAndThursdays() throws Exception {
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
        Ways.awaitFinish(app);
    }

    /** The member's one active program in the stand-in. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> activeProgram() {
        Map<String, Map<String, Object>> active = (Map<String, Map<String, Object>>) app.server.store.get("d.active");
        return (Map<String, Object>) active.get("1001").values().iterator().next();
    }

    /** Presses the button of the dialog on screen that shows the text. */
    static void answer(String text) {
        for (android.view.View button : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.Button.class)) {
            if (text.contentEquals(((android.widget.Button) button).getText())) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no dialog button " + text);
    }

    static List<android.view.View> find(android.view.View root, Class<?> type) {
        List<android.view.View> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((android.view.ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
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

    @Test
    @SuppressWarnings("unchecked")
    public void theActiveProgramShowsItsSessionsAndIsStoppedFromItsOptions() throws Exception {
        // The phone has a calendar, and the member allowed the app to use it.
        org.robolectric.Robolectric.setupContentProvider(PhoneCalendar.class, android.provider.CalendarContract.AUTHORITY);
        Ways.activeProgram(app);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Strength basics", "4 weeks, 2 sessions a week", "Session 1", "3 exercises")));
        // The screen offers to put the program's sessions into the calendar.
        answer("Yes");
        for (int i = 0; i < 20 && PhoneCalendar.events.size() < 8; i++) {
            app.settle(100);
        }
        assertEquals(8, PhoneCalendar.events.size());
        assertEquals("Strength basics: session 1", PhoneCalendar.events.get(0)[1]);
        // The next session is the first one not done; a row opens its own session.
        assertEquals(texts.toString(), "Session 1", texts.get(texts.indexOf("Next session") + 1));
        ((androidx.recyclerview.widget.RecyclerView) app.find(androidx.recyclerview.widget.RecyclerView.class).get(0)).scrollToPosition(1);
        Ways.follow(app, "Session 2");
        assertEquals("Session 2", app.current.getTitle().toString());
        app.current.finish();
        app.back();

        Ways.toolbarItem(app, "Options");
        assertEquals(WorkoutProgramOptionsActivity.class, app.current.getClass());
        HomeMenuJobTest.pause(app);
        app.click("Remove from calendar");
        app.settle(500);
        assertEquals(0, PhoneCalendar.events.size());
        app.back();
        Ways.toolbarItem(app, "Options");
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Add to calendar"));
        HomeMenuJobTest.pause(app);
        app.click("Stop program");
        app.settle(300);
        answer("Yes");
        Ways.awaitFinish(app);
        // The options and the program close; the list no longer holds it, the archive does.
        while (app.current.isFinishing()) {
            app.back();
        }
        app.settle(1000);
        assertEquals(WorkoutActivity.class, app.current.getClass());
        texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertEquals(texts.toString(), "Find your program", texts.get(texts.indexOf("Your active programs") + 1));
        List<Map<String, Object>> archived = ((Map<String, List<Map<String, Object>>>) app.server.store.get("d.archive")).get("1001");
        assertEquals("Strength basics", archived.get(0).get("title"));
        assertEquals(false, archived.get(0).get("completed"));
    }

    /** The first session of the program scheduled earlier moves to a day in next month's card, at its own time. */
    @Test
    @SuppressWarnings("unchecked")
    public void aSessionIsMovedToAnotherDay() throws Exception {
        Ways.activeProgram(app);
        String before = (String) ((List<Map<String, Object>>) activeProgram().get("workoutactivity")).get(0).get("startTime");
        HomeMenuJobTest.pause(app);
        app.find(android.widget.Button.class).stream().filter(b -> b.getId() == com.nordaza.fitnessworld.R.id.edit_time_button).findFirst().get().performClick();
        app.waitForScreen(3000);
        assertEquals(EditSessionActivity.class, app.current.getClass());
        List<android.view.View> months = app.find(CalendarGridView.class);
        tap(months.get(months.size() - 1));
        app.click("Save");
        app.waitForScreen(3000);
        assertEquals(EditScheduleTimeOfDayModalActivity.class, app.current.getClass());
        HomeMenuJobTest.pause(app);
        app.click("Save");
        app.back();
        app.settle(1500);
        String after = (String) ((List<Map<String, Object>>) activeProgram().get("workoutactivity")).get(0).get("startTime");
        assertTrue(before + " -> " + after, LocalDate.parse(after.substring(0, 10)).getMonthValue() != LocalDate.parse(before.substring(0, 10)).getMonthValue());
        assertEquals(before.substring(11), after.substring(11));
    }
}
