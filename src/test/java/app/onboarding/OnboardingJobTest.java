package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;

import com.nordaza.fitnessworld.MainActivity;
import com.nordaza.fitnessworld.onboarding.OnboardingQuestionsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.home.HomeMenuJobTest;
import standin.ApiStandIn;
import standin.EndpointsB;
import start.AppDriver;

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
        anna.onboardingDone = false;
        // She has answered the CPR consent already, so home goes on to load her and sees onboarding is not done.
        anna.gdpr.put("ssn", true);
        Activity questions = app.loginToHome("1001", "test1234");
        assertEquals(OnboardingQuestionsActivity.class, questions.getClass());

        List<View> pageButtons = app.find(ImageButton.class);
        HomeMenuJobTest.pause(app);
        pageButtons.get(0).performClick();
        tap("Strength");
        tap("Next");
        tap("Three times a week");
        tap("Next");
        // The newsletter page.
        app.find(SwitchCompat.class).get(0).performClick();
        tap("Next");
        app.settle(1000);
        // The last page's button sends the answers.
        HomeMenuJobTest.pause(app);
        pageButtons.get(pageButtons.size() - 1).performClick();
        Activity home = app.waitForScreen(4000);

        assertEquals(MainActivity.class, home.getClass());
        assertTrue(anna.onboardingDone);
        assertTrue(anna.newsletter);
        assertEquals("[{QUESTIONID=q1, TAG=goal_strength}, {QUESTIONID=q2, TAG=frequency_3}]", EndpointsB.answers(app.server, "1001").toString());
    }
}
