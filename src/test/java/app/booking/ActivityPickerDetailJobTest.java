/*
 * Drives the whole app through AppDriver on a tall 360×1600 dp screen. It goes from home into the
 * class search's activity picker and into the class-categories hub. Each step waits for the next
 * screen and settles the main loop before checking the texts that screen() collects from the
 * window's decor view. The picker tests share openActivityPicker and its A–Z variant, which sorts
 * through the toolbar's sort popup. Other tests reach an activity's description, a group's detail
 * and booking from it, search narrowing and checking an activity.
 */
package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.ActivityGroupDetailActivity;
import com.nordaza.fitnessworld.booking.activitydescription.ActivityDescriptionActivity;
import com.nordaza.fitnessworld.booking.activitypicker.ActivitiesGroupsListActivity;
import com.nordaza.fitnessworld.booking.activitypicker.activitiesgroup.ActivitiesGroupActivity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.base.SearchSortActivity;
import start.AppDriver;
import start.Ways;

/** The activity picker's descriptions: an activity's and a group's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ActivityPickerDetailJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Returns every text shown in the current activity's window, in the order AppDriver.texts
     * yields them. The A–Z test compares positions in this list.
     */
    private List<String> screen() {
        return AppDriver.texts(app.current.getWindow().getDecorView());
    }

    /** Home, class booking, its search, then the search's activity picker. */
    private void openActivityPicker() throws Exception {
        // Ways.classSearch lands on the booking search; tapping its "Activity" field opens the
        // picker.
        Ways.classSearch(app);
        app.click("Activity");
        app.waitForScreen(3000);
        app.settle(1500);
        // Fails at this step if the tap opened some other screen.
        assertEquals(ActivitiesGroupsListActivity.class, app.current.getClass());
    }

    @Test
    public void anActivitysInfoOpensItsDescription() throws Exception {
        openActivityPicker();
        // Cardio is a group in the picker; tapping it opens the group's own activity list.
        app.click("Cardio");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(ActivitiesGroupActivity.class, app.current.getClass());
        // The first row's (HIIT's) info icon, below the toolbar's up button.
        app.find(ImageView.class).stream().filter(v -> !(v instanceof android.widget.ImageButton)).findFirst().get().performClick();
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(ActivityDescriptionActivity.class, app.current.getClass());
        // The screen's texts serve as the failure message, so a miss shows what was actually
        // displayed.
        assertTrue(screen().toString(), screen().containsAll(List.of("HIIT", "About HIIT", "Short, hard intervals.",
                "Intensity", "70 %", "Focus", "Stamina", "Strength")));
    }

    @Test
    public void aCategoryOfTheHubOpensTheGroupsDetail() throws Exception {
        // This path starts from the bookings hub rather than the search, and opens Cardio from its
        // class categories.
        Ways.classBooking(app);
        app.click("Class categories");
        app.settle(1500);
        app.click("Cardio");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(ActivityGroupDetailActivity.class, app.current.getClass());
        assertTrue(screen().toString(), screen().containsAll(List.of("Cardio", "Spinning", "HIIT")));
        // A row's button books the activity: the class search opens with it picked.
        app.click(app.current.getString(R.string.button_book_a_class));
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(NewBookingSearchActivity.class, app.current.getClass());
        assertTrue(screen().toString(), screen().contains("SPINNING"));
        // With an activity and no center the search asks for a center.
        assertTrue(screen().toString(), screen().contains(app.current.getString(R.string.bookings_search_events_no_centers_text)));
        // The center card names itself; a center chosen there lists the activity's classes at that center.
        SearchPickersJobTest.chooseCenter(app, "Nordhavn");
        // Each name must appear both upper-cased, as the picked activity was shown before, and in
        // normal case.
        assertTrue(screen().toString(), screen().containsAll(List.of("SPINNING", "NORDHAVN", "Spinning", "Nordhavn")));
    }

    /** The activity picker, sorted A-Z from its sort menu. */
    private void openActivityPickerInAToZOrder() throws Exception {
        openActivityPicker();
        // Opens the sort menu through the activity shadow. The A–Z choice then sits inside
        // SearchSortActivity's popupWindow, so it is clicked from the popup's content view.
        shadowOf(app.current).clickMenuItem(R.id.sort);
        app.settle(500);
        ((SearchSortActivity) app.current).popupWindow.getContentView().findViewById(R.id.sort_option_alphabetical).performClick();
        app.settle(1500);
    }

    @Test
    public void theAToZOrderListsTheActivitiesAndTypingNarrowsIt() throws Exception {
        openActivityPickerInAToZOrder();
        List<String> texts = screen();
        // In A–Z order the group name Cardio is gone and the activities are listed flat. Comparing
        // indexOf positions checks that HIIT < Pilates < Spinning < Yoga.
        assertTrue(texts.toString(), !texts.contains("Cardio") && texts.containsAll(List.of("HIIT", "Pilates", "Spinning", "Yoga")));
        assertTrue(texts.toString(), texts.indexOf("HIIT") < texts.indexOf("Pilates") && texts.indexOf("Pilates") < texts.indexOf("Spinning")
                && texts.indexOf("Spinning") < texts.indexOf("Yoga"));

        MenuItem search = ((SearchSortActivity) app.current).getToolbar().getMenu().findItem(R.id.search);
        // The search field is the toolbar item's action view, which must be expanded before a
        // query can be set. Passing false types the query without submitting it.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("yo", false);
        app.settle(1500);
        texts = screen();
        // "yo" still matches "Yoga" despite the case difference, while Spinning and HIIT drop out.
        assertTrue(texts.toString(), texts.contains("Yoga") && !texts.contains("Spinning") && !texts.contains("HIIT"));
    }

    @Test
    public void anActivityCheckedInTheAToZOrderJoinsTheChosenOnes() throws Exception {
        openActivityPickerInAToZOrder();
        // The first checked activity heads the list under the clear-all header, and stays in the A-Z rows.
        app.click("Yoga");
        app.settle(1500);
        List<String> texts = screen();
        assertTrue(texts.toString(), texts.contains(app.current.getString(R.string.activities_selection_clear_all_title)));
        // frequency counts exact matches among the screen texts, so the count must be exactly two
        // and no more.
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "Yoga"));
    }
}
