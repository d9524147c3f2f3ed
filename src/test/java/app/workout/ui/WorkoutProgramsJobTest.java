package app.workout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nordaza.fitnessworld.activities.GdprActivity;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity;
import com.nordaza.fitnessworld.workouts.schedule.ScheduleFlowActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppDriver;
import start.Ways;

/**
 * From the start: the member opens Workout programs on the home menu, gives the workout program
 * consent that the screen asks for first, and sees the program catalogue of the stand-in; a program's start
 * then goes on to its schedule (CastShadows: see WorkoutFlowJobTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class}, instrumentedPackages = CastShadows.PACKAGE)
public class WorkoutProgramsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theProgramsListOpensBehindItsConsent() throws Exception {
        Ways.workoutPrograms(app);
        assertEquals(GdprActivity.class, app.current.getClass());
        // The member reads the text a while: the consent buttons take no click in their first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.click("Accept");
        Ways.awaitFinish(app);
        assertTrue(app.current.isFinishing());
        assertEquals(true, app.server.members.get("1001").gdpr.get("pr"));

        app.back();
        app.settle(1500);
        assertEquals(WorkoutActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Strength basics"));
        assertTrue(texts.toString(), texts.contains("2 times a week, 4 weeks"));
        assertTrue(texts.toString(), texts.contains("Fat burner"));

        // The consent just given holds for a program's start: it goes on to the schedule.
        Ways.follow(app, "Fat burner");
        assertEquals(WorkoutDetailActivity.class, app.current.getClass());
        Ways.follow(app, "Start");
        assertEquals(ScheduleFlowActivity.class, app.current.getClass());
    }

    @Test
    public void backOnTheConsentLeavesThePrograms() throws Exception {
        Ways.workoutPrograms(app);
        assertEquals(GdprActivity.class, app.current.getClass());
        app.current.onBackPressed();
        Ways.awaitFinish(app);
        app.back();
        // Without a consent there are no programs to show, so the empty list is not left open.
        assertEquals(WorkoutActivity.class, app.current.getClass());
        assertTrue(app.current.isFinishing());
    }
}
