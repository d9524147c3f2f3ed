package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.nordaza.fitnessworld.R;

import standin.EndpointsC;
import start.AppDriver;
import start.Ways;

/**
 * Class search from the bookings hub's search button: the member's center's classes by day; the
 * member books tomorrow's spinning, which the stand-in then holds, and cancels it after confirming.
 * (A tall screen, so that the results stand below the search's filter bar.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ClassSearchJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private List<Integer> annasClasses() {
        return EndpointsC.state(app.server).sessions.stream().filter(s -> s.booked.contains("1001")).map(s -> s.id).collect(Collectors.toList());
    }

    private List<View> buttons(String text) {
        List<View> found = new ArrayList<>();
        for (View view : app.find(Button.class)) {
            if (text.contentEquals(((TextView) view).getText())) {
                found.add(view);
            }
        }
        return found;
    }

    @Test
    public void searchBookAndCancelAClass() throws Exception {
        Ways.classSearch(app);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Tomorrow AT YOUR CENTER", "Spinning", "Yoga")));

        // Today's three classes, then tomorrow's: the fourth Book button is tomorrow morning's spinning (id 7).
        buttons("Book").get(3).performClick();
        app.settle(1500);
        assertEquals(List.of(7), annasClasses());
        assertEquals(1, buttons("Booked").size());

        buttons("Booked").get(0).performClick();
        app.settle(500);
        BookingDetailJobTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        app.settle(1500);
        assertTrue(annasClasses().isEmpty());
    }

    @Test
    public void aFullClassPutsTheMemberOnItsWaitingList() throws Exception {
        // Tomorrow evening's yoga at Nordhavn (one seat) is taken.
        EndpointsC.state(app.server).sessions.get(8).booked.add("1002");
        Ways.classSearch(app);
        // The sixth Book button is tomorrow's yoga: Anna joins its queue, first in line.
        buttons("Book").get(5).performClick();
        app.settle(1500);
        assertEquals(List.of("1001"), EndpointsC.state(app.server).sessions.get(8).queue);
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Number 1 in queue"));
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() throws Exception {
        EndpointsC.state(app.server).sessions.clear();
        Ways.classSearch(app);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(app.current.getString(R.string.bookings_search_events_empty_text)));
    }
}
