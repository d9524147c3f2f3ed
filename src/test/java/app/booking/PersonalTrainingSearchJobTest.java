/*
 * Runs the personal-training search end to end against the test server: helpers open the search
 * from the hub, move to the trainer picker, choose Jonas Lund and book his first slot through the
 * time-slot sheet and a confirm prompt, and the tests then read the server's ptSessions and call
 * log. clickInDialog searches only the newest dialog, so each use follows a settle after the
 * dialog appears. openTrainerPicker builds on openSearch, and the booking helpers expect to start
 * in the picker. MapView is shadowed so the trainer detail's mini-maps can be inspected for their
 * markers.
 */
package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.PersonalTrainerDetailActivity;
import com.nordaza.fitnessworld.booking.SelectTrainerActivity;
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity;
import com.nordaza.fitnessworld.packages.PackagesActivity;
import com.nordaza.fitnessworld.personaltrainingbooking.TorreRexSearchActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.CentersListBinding;
import app.workout.ui.MapShadows;
import standin.EndpointsC;
import start.AppDriver;
import start.Ways;

/** The personal-training search from the hub: pick a trainer, book one of their time slots, cancel it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp", shadows = MapShadows.ShadowMapView.class, instrumentedPackages = MapShadows.PACKAGE)
public class PersonalTrainingSearchJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Clicks the text in the latest dialog (a sheet's option, a prompt's button). */
    static void clickInDialog(String text) {
        // Only the latest dialog is searched, so the sheet or prompt must already be showing and
        // settled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        // Breadth first over the decor view: each group's children join the queue in order, so the
        // shallowest, earliest match wins.
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                // A label inside a row is often not clickable itself; climbing to the nearest
                // clickable ancestor reaches the row's listener. The climb stops at the decor
                // view, whose parent is not a View, and that view is clicked anyway.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                return;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        // Listing the dialog's texts in the failure shows which labels were on offer.
        throw new AssertionError("no " + text + " in " + AppDriver.texts(dialog.getWindow().getDecorView()));
    }

    private List<String> screen() {
        // Texts of the current activity's whole window, read fresh on each call so they follow
        // screen changes.
        return AppDriver.texts(app.current.getWindow().getDecorView());
    }

    /** Home, personal training, its search through the hub's button. */
    private void openSearch(String searchButton) throws Exception {
        // The search button's label depends on the member: tests pass Book session by default and
        // the free-consultation label once ptBooking is turned off.
        Ways.fromHome(app, 1, "Personal training");
        app.click(searchButton);
        // The wait covers the switch to a new activity and the settle its loading; checking the
        // class proves the button led to the search.
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(TorreRexSearchActivity.class, app.current.getClass());
    }

    /** The search, then its trainer button. */
    private void openTrainerPicker(String searchButton) throws Exception {
        openSearch(searchButton);
        app.click("Choose trainer");
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(SelectTrainerActivity.class, app.current.getClass());
    }

    /** The first time slot's text in the latest dialog (the time-slot sheet: center, slot, Close). */
    private static String firstSlot() {
        // The sheet's texts run center, slot, Close, so index 1 is the first slot's label.
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(1);
    }

    /** In the trainer picker: picks Jonas Lund and goes back to the search. */
    private void pickJonas() throws Exception {
        app.click("Jonas Lund");
        app.settle(300);
        // Save keeps the pick; back returns to the search, and the longer settle lets it reload
        // results for Jonas.
        app.click("Save");
        app.settle(300);
        app.back();
        app.settle(1500);
    }

    /** In the trainer picker: picks Jonas Lund, then books the first result's time slot after the prompt. */
    private void pickJonasAndBookHisFirstSlot() throws Exception {
        pickJonas();
        // Checked before clicking, so a failed pick fails here with the screen's texts rather than
        // at a missing Book button.
        assertTrue(screen().toString(), screen().containsAll(List.of("Jonas Lund", "2 results", "Book")));
        app.click("Book");
        app.settle(500);
        // Booking takes three steps in this order: Book opens the time-slot sheet, the slot opens
        // a prompt, and Confirm on that prompt sends the booking.
        clickInDialog(firstSlot());
        app.settle(500);
        BookingDetailJobTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        app.settle(1500);
    }

    @Test
    public void aMemberBooksAndCancelsATrainersTimeSlot() throws Exception {
        openTrainerPicker("Book session");
        pickJonasAndBookHisFirstSlot();
        // ptSessions is keyed by member id; this list is kept, so the later isEmpty check sees the
        // server removing the booking from the same list.
        List<Map<String, Object>> sessions = EndpointsC.state(app.server).ptSessions.get("1001");
        assertEquals(1101, sessions.get(0).get("id"));
        assertTrue(screen().toString(), screen().contains("Booked"));

        // The booked slot, offered again, is cancelled after the prompt (within 24 hours: a late cancel).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.click("Booked");
        app.settle(500);
        // Cancelling mirrors booking: Booked reopens the sheet, the slot brings up a prompt, and
        // its OK sends the cancel request checked below.
        clickInDialog(firstSlot());
        app.settle(500);
        clickInDialog("OK");
        app.settle(1500);
        assertTrue(sessions.isEmpty());
        assertFalse(screen().toString(), screen().contains("Booked"));
        assertTrue(app.server.calls.contains("POST pt/user/sessions/cancel"));
    }

    @Test
    public void theTrainerPickerOpensATrainersDetailWithTheirCenters() throws Exception {
        openTrainerPicker("Book session");
        // The trainer's picture opens their detail.
        app.find(CircleImageView.class).get(0).performClick();
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(PersonalTrainerDetailActivity.class, app.current.getClass());
        assertTrue(screen().toString(), screen().containsAll(List.of("Jonas Lund", "Strength and mobility.", "Jonas trains at", "Nordhavn", "Valby")));
        // Each center's mini-map (on the map stand-in) marks the center.
        List<LatLng> marked = new ArrayList<>();
        for (View view : app.find(MapView.class)) {
            // Each MapView is backed by MapShadows.ShadowMapView, whose map keeps the markers
            // added to it.
            for (Marker marker : ((MapShadows.ShadowMapView) Shadow.extract(view)).map.markers) {
                marked.add(marker.getPosition());
            }
        }
        // Positions are gathered in the order the maps are found, so the first map must mark the
        // first coordinate.
        assertEquals(List.of(new LatLng(55.7100, 12.5950), new LatLng(55.6620, 12.5160)), marked);
    }

    @Test
    public void aMemberWithNoSessionsLeftIsRefusedTheBooking() throws Exception {
        // With ptBooking off for member 1001 the server refuses the booking, and the search button
        // is found by its free-consultation label.
        app.server.members.get("1001").ptBooking = false;
        openTrainerPicker(RuntimeEnvironment.getApplication().getString(R.string.personal_trainer_offered_services_free_consultation));
        pickJonasAndBookHisFirstSlot();
        // The stand-in refuses, and the search offers to try again; nothing is booked.
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Try again"));
        // isEmpty on the whole map shows no member got a session.
        assertTrue(EndpointsC.state(app.server).ptSessions.isEmpty());
        assertFalse(screen().toString(), screen().contains("Booked"));
    }

    @Test
    public void theInfoActionShowsTheMembersServicesAndOffersThePackages() throws Exception {
        // With no sessions left, the info dialog reports none and offers the packages.
        app.server.members.get("1001").ptBooking = false;
        openSearch(RuntimeEnvironment.getApplication().getString(R.string.personal_trainer_offered_services_free_consultation));
        Ways.toolbarItem(app, app.current.getString(R.string.general_info));
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().containsAll(List.of("Personal training 10", "You have no sessions left.")));
        Ways.clickInDialog("See packages");
        app.waitForScreen(3000);
        assertEquals(PackagesActivity.class, app.current.getClass());
    }

    @Test
    public void theCenterPickerNarrowsTheSearchAndTheTrainerPicker() throws Exception {
        openTrainerPicker("Book session");
        // Two back steps leave the picker for the search, the same pair the activity-picker test
        // uses.
        app.current.onBackPressed();
        app.back();
        app.click(app.current.getString(R.string.bookings_search_events_center_selection_button));
        app.waitForScreen(3000);
        app.settle(1500);
        assertEquals(CentersListActivity.class, app.current.getClass());
        assertTrue(screen().toString(), screen().containsAll(List.of("Nordhavn", "Valby")));
        app.click("Valby");
        app.settle(500);
        ((CentersListBinding) DataBindingUtil.findBinding(app.find(RecyclerView.class).get(0))).dimmerLayout.performClick();
        app.settle(300);
        app.back();
        app.settle(1000);
        assertTrue(screen().toString(), screen().contains("Valby"));

        // The trainer picker lists the trainers of the picked center; Jonas has no time slot there.
        app.click("Choose trainer");
        app.waitForScreen(3000);
        app.settle(1500);
        // The picker now lists Valby's trainers, and Jonas is among them.
        assertTrue(screen().toString(), screen().containsAll(List.of("Valby", "Jonas Lund")));
        pickJonas();
        assertTrue(screen().toString(), screen().containsAll(List.of("Valby", "Jonas Lund")));
        // No Book button: Jonas has no slot at Valby, so the search offers nothing to book.
        assertFalse(screen().toString(), screen().contains("Book"));
    }
}
