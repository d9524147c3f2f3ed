package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.SelectDaytimeActivity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppDriver;

/** The class search's pickers: each choice comes back to the search and changes what it finds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SearchPickersJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private void openSearch() throws Exception {
        app.loginToHome("1001", "test1234");
        app.click("Class booking");
        app.waitForScreen(3000);
        app.settle(1000);
        app.current.findViewById(R.id.new_booking).performClick();
        app.waitForScreen(3000);
        app.settle(2000);
        assertEquals(NewBookingSearchActivity.class, app.current.getClass());
    }

    @Test
    public void theDayPickersTimeSlotLimitsTheSearch() throws Exception {
        openSearch();
        app.click("Day");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(SelectDaytimeActivity.class, app.current.getClass());
        // The evening slot, 17 to 22 (its label is formatted with the locale's own spaces).
        app.click(AppDriver.texts(app.current.getWindow().getDecorView()).stream().filter(t -> t.startsWith("5:00") && t.contains("10:00")).findFirst().get());
        app.settle(300);
        app.current.findViewById(R.id.save_button).performClick();
        app.settle(300);
        app.back();
        app.settle(2000);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("HIIT", "Yoga")));
        assertFalse(texts.toString(), texts.contains("Spinning"));
    }
}
