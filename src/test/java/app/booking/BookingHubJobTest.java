package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.NewBookingActivity;
import com.nordaza.fitnessworld.booking.rating.RatingActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ClassDetailBinding;
import standin.EndpointsC;
import start.AppDriver;
import start.Ways;

/** The bookings hub from home's "Class booking": the member's booked class, under its day, marked booked. */
@RunWith(RobolectricTestRunner.class)
public class BookingHubJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theHubListsTheMembersBookedClass() throws Exception {
        // Anna has booked tomorrow morning's spinning at Nordhavn.
        EndpointsC.state(app.server).sessions.get(6).booked.add("1001");
        Ways.classBooking(app);
        assertEquals(NewBookingActivity.class, app.current.getClass());
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Tomorrow", "Spinning", "Nordhavn", "Booked")));
        // The white title and tab labels stand on the dark bar, not on white.
        int bar = app.current.getColor(R.color.navigation_bar_background);
        assertEquals(bar, ((ColorDrawable) app.current.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(bar, ((MaterialShapeDrawable) app.current.findViewById(R.id.tab_layout).getBackground()).getFillColor().getDefaultColor());
    }

    @Test
    public void aCheckedInClassIsRatedFromTheHub() throws Exception {
        // Anna has checked in at tomorrow morning's spinning and not yet rated it: the hub asks her to.
        EndpointsC.state(app.server).sessions.get(6).booked.add("1001");
        EndpointsC.state(app.server).sessions.get(6).checkedIn.add("1001");
        app.server.members.get("1001").gdpr.put("rating", true);
        Ways.classBooking(app);
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(RatingActivity.class, app.current.getClass());
        ClassDetailBinding binding = (ClassDetailBinding) ((RatingActivity) app.current).getBinding();
        assertTrue(AppDriver.texts(binding.getRoot()).contains("Spinning"));

        // Four stars, the class's four-star tag, a comment; then done sends the rating.
        ((ViewGroup) binding.classRatingBar).getChildAt(3).performClick();
        app.settle(1500);
        app.click("Fun");
        app.settle(300);
        binding.commentInput.setText("Great music");
        app.settle(300);
        binding.bookButton.performClick();
        app.settle(1500);
        List<java.util.Map<String, Object>> ratings = EndpointsC.state(app.server).ratings;
        assertEquals(ratings.toString(), 1, ratings.size());
        assertTrue(ratings.toString(), ratings.get(0).toString().contains("Great music") && ratings.get(0).toString().contains("Fun"));
    }
}
