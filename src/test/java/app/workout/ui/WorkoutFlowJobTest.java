package app.workout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerActivity;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity;

import java.util.List;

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
}
