package app.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nordaza.fitnessworld.activities.GdprActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeMenuJobTest;
import start.AppDriver;
import start.Ways;

/** Declining a consent (a feature's consent screen, home's CPR sheet) shows the declined view; its OK sends the decline. */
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
        // Its OK closes it and sends the decline: the member's consent is false on the server, and the screen closes.
        HomeMenuJobTest.pause(app);
        Ways.clickInDialog("OK");
        app.settle(1500);
        assertFalse(Ways.dialogTexts().toString(), Ways.dialogTexts().contains("You have declined."));
        assertEquals(false, app.server.members.get("1001").gdpr.get("pr"));
        Ways.awaitFinish(app);
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void decliningTheCprConsentOnHomeSendsTheDeclineAfterTheDeclinedView() throws Exception {
        app.loginToHome("1001", "test1234");
        String prompt = "Do you consent to the use of your ssn data?";
        assertEquals(Ways.dialogTexts().toString(), 1, Ways.dialogTexts().stream().filter(prompt::equals).count());
        HomeMenuJobTest.pause(app);
        Ways.clickInDialog("No");
        app.settle(500);
        HomeMenuJobTest.pause(app);
        Ways.clickInDialog("Accept");
        app.settle(500);
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains("You have declined."));
        HomeMenuJobTest.pause(app);
        Ways.clickInDialog("OK");
        app.settle(1500);
        // The declined view and the sheet it declined are closed.
        List<String> shown = Ways.dialogTexts();
        assertFalse(shown.toString(), shown.contains("You have declined."));
        assertFalse(shown.toString(), shown.contains(prompt));
        assertEquals(false, app.server.members.get("1001").gdpr.get("ssn"));
    }
}
