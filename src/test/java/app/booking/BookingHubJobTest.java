package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.booking.NewBookingActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.EndpointsC;
import start.AppDriver;

/** The bookings hub from home's "Class booking": the member's booked class, under its day, marked booked. */
@RunWith(RobolectricTestRunner.class)
public class BookingHubJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theHubListsTheMembersBookedClass() throws Exception {
        // Anna has booked tomorrow morning's spinning at Nordhavn.
        EndpointsC.state(app.server).sessions.get(6).booked.add("1001");
        app.loginToHome("1001", "test1234");
        app.click("Class booking");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(NewBookingActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Tomorrow", "Spinning", "Nordhavn", "Booked")));
    }
}
