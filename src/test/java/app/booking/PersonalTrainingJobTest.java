package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;
import start.Ways;

/** The personal-training hub from home: a member with no sessions sees the booking banner and the testimonials. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTrainingJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theHubShowsTheBannerAndTestimonials() throws Exception {
        Ways.fromHome(app, 1, "Personal training");
        assertEquals(PersonalTrainerActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Book a personal trainer"));
        assertTrue(app.server.calls.contains("POST pt/trainers"));

        RecyclerView list = (RecyclerView) app.find(RecyclerView.class).get(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(500);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("Back to running"));
    }
}
