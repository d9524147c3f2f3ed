package app.challenges;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;
import start.Ways;

/**
 * From the start: the member opens Challenges on the home menu, opens a running challenge and
 * joins it; the stand-in holds the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    @SuppressWarnings("unchecked")
    public void aMemberJoinsAChallengeFromItsDetail() throws Exception {
        // The member allowed activity recognition when the system asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        Ways.challenges(app);
        List<String> list = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(list.toString(), list.contains("10,000 steps a day"));

        Ways.challenge(app, "Eight classes in May");
        app.click("Challenge follow");
        Map<String, List<Integer>> signups = (Map<String, List<Integer>>) app.server.store.get("d.signups");
        for (int i = 0; i < 50 && (signups == null || signups.getOrDefault("1001", List.of()).isEmpty()); i++) {
            app.settle(100);
            signups = (Map<String, List<Integer>>) app.server.store.get("d.signups");
        }
        assertTrue(app.server.calls.toString(), signups != null && signups.get("1001").contains(2));
    }
}
