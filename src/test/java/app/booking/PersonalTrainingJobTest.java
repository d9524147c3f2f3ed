/*
 * Drives the app from home into the personal-training hub under Robolectric and checks the hub's
 * banner, its request for trainers, its info link and the testimonials at the end of its list. The
 * AppDriver rule supplies the running app, its current activity and the server whose call log is
 * read, and each step waits on settle so posted work finishes before the next assertion.
 */
package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;
import start.Ways;

/**
 * The personal-training hub from home: a member with no sessions sees the booking banner and the testimonials, and the
 * info button opens the PT packages' page through its signed link.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTrainingJobTest {
    /**
     * JUnit builds a new test instance for each test method, and with it a new AppDriver.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theHubShowsTheBannerAndTestimonials() throws Exception {
        Ways.fromHome(app, 1, "Personal training");
        assertEquals(PersonalTrainerActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Book a personal trainer"));
        // The server's calls log keeps each request as method and path, so this exact string shows
        // the hub asked for its trainers.
        assertTrue(app.server.calls.contains("POST pt/trainers"));
        app.click("About our personal-training packages");
        // Robolectric does not open the link; it records started intents, and
        // getNextStartedActivity takes the oldest one not yet read, here the view intent from the
        // info button.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The expected address is built on the server's own base URL.
        assertEquals(app.server.baseUrl() + "web/buy_membership/pt-package", page.getDataString());

        RecyclerView list = (RecyclerView) app.find(RecyclerView.class).get(0);
        // The testimonials sit at the end of the recycler, off screen at first; scrolling to the
        // last position and settling binds that row so its text can be read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(500);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("Back to running"));
    }
}
