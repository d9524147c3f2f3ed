package app.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nordaza.fitnessworld.activities.GdprActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeMenuJobTest;
import start.AppDriver;
import start.Ways;

/** The consent screen that a feature opens behind: declining it shows the declined view. */
@RunWith(RobolectricTestRunner.class)
public class GdprJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void aDeclinedConsentShowsTheDeclinedView() throws Exception {
        Ways.workoutPrograms(app);
        assertEquals(GdprActivity.class, app.current.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Do you consent to the use of your programs data?"));
        app.click("Decline");
        app.settle(1500);
        // Declining asks first; the member confirms and the declined view tells what it means.
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains("Without consent this feature is not available."));
        HomeMenuJobTest.pause(app);
        Ways.clickInDialog("Accept");
        app.settle(1500);
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains("You have declined."));
    }
}
