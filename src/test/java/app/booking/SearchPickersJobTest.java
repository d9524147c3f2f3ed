/*
 * Tests each picker reached from the class search: day and time, center with its name filter,
 * activity groups and instructor. Each test opens the search through Ways.classSearch, enters a
 * picker, makes a choice, returns with back and a long settle so the search reloads, then reads
 * the screen's texts to see which classes remain. chooseCenter is static and package-visible and
 * goes through openCenterPicker first; the filter test uses openCenterPicker alone.
 */
package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.SelectDaytimeActivity;
import com.nordaza.fitnessworld.booking.SelectInstructorActivity;
import com.nordaza.fitnessworld.booking.activitypicker.ActivitiesGroupsListActivity;
import com.nordaza.fitnessworld.booking.activitypicker.activitiesgroup.ActivitiesGroupActivity;
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ActivityPickerBinding;
import app.databinding.CentersListBinding;
import app.ui.base.SearchSortActivity;
import app.ui.sheet.AddInstructorDialog;
import start.AppDriver;
import start.Ways;

/** The class search's pickers: each choice comes back to the search and changes what it finds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SearchPickersJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** The search's center card opens the center picker. */
    private static void openCenterPicker(AppDriver app) throws Exception {
        // Center is the label on the search's center card; the class check after settling proves
        // the tap reached the picker.
        app.click("Center");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(CentersListActivity.class, app.current.getClass());
    }

    /** The search's center picker lists the centers; one is chosen, and the bar of the chosen centers returns it. */
    static void chooseCenter(AppDriver app, String name) throws Exception {
        openCenterPicker(app);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Nordhavn", "Valby")));
        // Tapping a center selects it and brings up the Chosen centers bar asserted next; the bar
        // is tapped before back so the choice goes to the search.
        app.click(name);
        app.settle(500);
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Chosen centers"));
        ((CentersListBinding) DataBindingUtil.findBinding(app.find(RecyclerView.class).get(0))).dimmerLayout.performClick();
        app.settle(300);
        app.back();
        // Two seconds of settling lets the search rerun with the new center.
        app.settle(2000);
    }

    @Test
    public void theDayPickersTimeSlotLimitsTheSearch() throws Exception {
        Ways.classSearch(app);
        app.click("Day");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(SelectDaytimeActivity.class, app.current.getClass());
        // The evening slot, 17 to 22 (its label is formatted with the locale's own spaces).
        app.click(AppDriver.texts(app.current.getWindow().getDecorView()).stream().filter(t -> t.startsWith("5:00") && t.contains("10:00")).findFirst().get());
        app.settle(300);
        // Save keeps the slot; back then returns to the search.
        app.current.findViewById(R.id.save_button).performClick();
        app.settle(300);
        app.back();
        app.settle(2000);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        // The evening classes at the hours they are held (the stand-in's 17:00 and 19:00 on this host).
        assertTrue(texts.toString(), texts.containsAll(List.of("HIIT", "17:00 - 17:45", "Yoga", "19:00 - 20:00")));
        // Spinning is held in the morning, so its absence shows the slot filtered the results.
        assertFalse(texts.toString(), texts.contains("Spinning"));
    }

    @Test
    public void theCenterAndActivityPickersNarrowTheSearch() throws Exception {
        Ways.classSearch(app);
        chooseCenter(app, "Valby");
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        // Both the upper-case VALBY and the plain Valby appear as separate texts on the search
        // screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("VALBY", "Spinning", "Valby")));
        // No Nordhavn text, so classes at the other center are gone.
        assertFalse(texts.toString(), texts.contains("Nordhavn"));

        // Then the activity picker: the cardio group's screen, where spinning is chosen; the picker's
        // bar of chosen activities returns it.
        app.click("Activity");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(ActivitiesGroupsListActivity.class, app.current.getClass());
        texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Cardio", "Mind & body")));
        app.click("Cardio");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(ActivitiesGroupActivity.class, app.current.getClass());
        app.click("Spinning");
        app.settle(300);
        // onBackPressed leaves the group screen and back returns to the groups list, confirmed by
        // the class check.
        app.current.onBackPressed();
        app.back();
        app.settle(1000);
        assertEquals(ActivitiesGroupsListActivity.class, app.current.getClass());
        // The chosen-activities bar is reached through the first RecyclerView's binding; its
        // contentLayout click sends the pick back to the search.
        ActivityPickerBinding activities = (ActivityPickerBinding) DataBindingUtil.findBinding(app.find(RecyclerView.class).get(0));
        activities.contentLayout.performClick();
        app.settle(300);
        app.back();
        app.settle(2000);
        texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("SPINNING", "VALBY", "Spinning", "Valby")));
        // Yoga and HIIT are gone while Valby stays, so the activity narrows the Valby search
        // instead of replacing it.
        assertFalse(texts.toString(), texts.contains("Yoga") || texts.contains("HIIT"));
    }

    @Test
    public void typingInTheCenterPickerNarrowsItsList() throws Exception {
        Ways.classSearch(app);
        openCenterPicker(app);
        // The name filter is the toolbar's search action, which must be expanded before its
        // SearchView takes a query.
        MenuItem search = ((SearchSortActivity) app.current).getToolbar().getMenu().findItem(R.id.search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("val", false);
        // setQuery without submit still filters; settling lets the list redraw before it is read.
        app.settle(1500);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Valby") && !texts.contains("Nordhavn"));
        // A name that matches no center lists none of them.
        ((SearchView) search.getActionView()).setQuery("zzz", false);
        app.settle(1500);
        texts = AppDriver.texts(app.current.getWindow().getDecorView());
        // Neither center shows, so an unmatched query gives an empty list rather than the full
        // one.
        assertFalse(texts.toString(), texts.contains("Valby") || texts.contains("Nordhavn"));
    }

    @Test
    public void theInstructorPickerListsRecentsAndNarrowsTheSearch() throws Exception {
        Ways.classSearch(app);
        // An instructor narrows a search of chosen centers (with none chosen the search asks for one).
        chooseCenter(app, "Valby");
        app.click("Buddies");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(SelectInstructorActivity.class, app.current.getClass());
        // The member adds Sara Berg through the screen's add button; she is listed under the recents.
        Shadows.shadowOf(app.current).clickMenuItem(R.id.action_add_instructor);
        app.settle(500);
        AddInstructorDialog dialog = (AddInstructorDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().inputText.setText("Sara Berg");
        dialog.getBinding().confirmButton.performClick();
        app.settle(1000);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        // The added name is listed under Recent instructors and is picked from there like any
        // other instructor.
        assertTrue(texts.toString(), texts.containsAll(List.of("Recent instructors", "Sara Berg")));
        app.click("Sara Berg");
        app.settle(300);
        // Save keeps the instructor; back returns to the search.
        app.current.findViewById(R.id.save_button).performClick();
        app.settle(300);
        app.back();
        app.settle(2000);
        texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertEquals(NewBookingSearchActivity.class, app.current.getClass());
        // Only Sara's HIIT class at Valby remains, so the instructor narrows the chosen center's
        // results.
        assertTrue(texts.toString(), texts.containsAll(List.of("Sara", "HIIT", "Valby")));
        assertFalse(texts.toString(), texts.contains("Spinning") || texts.contains("Yoga"));
    }
}
