package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.nordaza.fitnessworld.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.home.HomeMenuJobTest;
import standin.ApiStandIn;
import standin.EndpointsB;
import start.AppDriver;
import start.Ways;

/** Onboarding: a member who has not done it answers the questions after login, subscribes, and reaches home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private void tap(String text) throws Exception {
        HomeMenuJobTest.pause(app);
        app.click(text);
        app.settle(300);
    }

    @Test
    public void aNewMemberAnswersTheQuestionsAndCompletesOnboarding() throws Exception {
        ApiStandIn.Member anna = app.server.members.get("1001");
        List<View> pageButtons = Ways.onboarding(app);
        // The newsletter page.
        app.find(SwitchCompat.class).get(0).performClick();
        tap("Next");
        app.settle(1000);
        // The last page's button sends the answers.
        HomeMenuJobTest.pause(app);
        // The last button in the returned list belongs to the last page and sends the answers.
        pageButtons.get(pageButtons.size() - 1).performClick();
        Activity home = app.waitForScreen(4000);

        assertEquals(MainActivity.class, home.getClass());
        assertTrue(anna.onboardingDone);
        assertTrue(anna.newsletter);
        assertEquals("[{QUESTIONID=q1, TAG=goal_strength}, {QUESTIONID=q2, TAG=frequency_3}]", EndpointsB.answers(app.server, "1001").toString());
    }
}
