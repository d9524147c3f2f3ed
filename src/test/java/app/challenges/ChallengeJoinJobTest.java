/*
 * Seeds a sign-up for member 1001, leaves that challenge from its detail by clicking the followed
 * button, and waits until the server has dropped the sign-up. A second test opens the archive
 * through the challenges list's options menu and checks which challenge it lists.
 */
package app.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.challengesnew.ArchivedChallengesListActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeMenuJobTest;
import start.AppDriver;
import start.Ways;

/**
 * From the start: a member who joined the classes challenge earlier leaves it from its detail, and finds
 * the finished challenge in the archive of the challenges list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeJoinJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    @SuppressWarnings("unchecked")
    public void aJoinedChallengeIsLeftFromItsDetail() throws Exception {
        // Sign-ups map a member id to a list of challenge ids, both mutable. The loop below checks
        // this same list object, so it only sees the removal if the server changes this list in
        // place.
        Map<String, List<Integer>> signups = new LinkedHashMap<>();
        signups.put("1001", new ArrayList<>(List.of(2)));
        app.server.store.put("d.signups", signups);
        Ways.challenges(app);
        Ways.challenge(app, "Eight classes in May");
        // While joined, the button reads "Challenge followed", and clicking it leaves the
        // challenge.
        app.click("Challenge followed");
        // Polls at most 50 times, 100 ms apart, so it waits about 5 seconds in all before the
        // assertion reports the server's calls.
        for (int i = 0; i < 50 && signups.get("1001").contains(2); i++) {
            app.settle(100);
        }
        assertFalse(app.server.calls.toString(), signups.get("1001").contains(2));
        app.settle(1000);
        // After leaving, the button text goes back to the join label.
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Challenge follow"));
    }

    @Test
    public void theArchiveHoldsTheFinishedChallenge() throws Exception {
        Ways.challenges(app);
        HomeMenuJobTest.pause(app);
        // The shadow calls the activity's options-item handler for the archive entry directly,
        // without opening the menu.
        shadowOf(app.current).clickMenuItem(R.id.challenges_archive);
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(ArchivedChallengesListActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Winter warm-up"));
        // The running challenge must not appear in the archive, only the finished one.
        assertFalse(texts.toString(), texts.contains("Eight classes in May"));
    }
}
