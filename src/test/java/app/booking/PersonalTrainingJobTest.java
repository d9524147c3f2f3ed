package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;
import start.AppDriver;

/** The personal-training hub from home: a member with no sessions sees the booking banner and the testimonials. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTrainingJobTest {
    private ApiStandIn server;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = ApiStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theHubShowsTheBannerAndTestimonials() throws Exception {
        app.loginToHome("1001", "test1234");
        app.click("Personal training");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(PersonalTrainerActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Book a personal trainer"));
        assertTrue(server.calls.contains("POST pt/trainers"));

        RecyclerView list = (RecyclerView) app.find(RecyclerView.class).get(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(500);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("Back to running"));
    }
}
