package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.workout.ui.MapShadows;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import com.nordaza.fitnessworld.R;

import location.CentersByDistanceJobTest;
import standin.EndpointsC;
import start.AppDriver;
import start.Ways;

/**
 * A booked class in the bookings hub opens its detail: the class, its room, center and instructor,
 * marked booked, its map (on the map stand-in, MapShadows) over the center; its button cancels the booking
 * after the member confirms. Check-in asks where the member is (the fused location client is
 * CentersByDistanceJobTest's shadow).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MapShadows.ShadowMapView.class, CentersByDistanceJobTest.ShadowFusedClient.class},
        instrumentedPackages = {MapShadows.PACKAGE, "com.google.android.gms.location"})
public class BookingDetailJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Clicks the button of a dialog that shows the text. */
    static void click(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void aBookedClassOpensItsDetail() throws Exception {
        EndpointsC.state(app.server).sessions.get(6).booked.add("1001");
        Ways.bookedClass(app, "Spinning");
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Booked", "Spinning", "Bike room", "Nordhavn", "Mads Holm")));
        MapShadows.StandInMap map = ((MapShadows.ShadowMapView) Shadow.extract(app.find(MapView.class).get(0))).map;
        assertEquals(new CameraPosition(new LatLng(55.7100, 12.5950), 13f, 0f, 0f), map.camera);

        // Its booked button cancels the class once the member confirms, and the detail closes.
        app.click("Booked");
        app.settle(500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(dialog).toString(), AppDriver.texts(dialog).contains("Cancel booking"));
        click(dialog, "Confirm");
        app.settle(1500);
        assertTrue(EndpointsC.state(app.server).sessions.get(6).booked.isEmpty());
        assertTrue(app.current.isFinishing());
    }

    /**
     * Check-in asks where the member is: about 150 km from the class's center (Nordhavn) the screen
     * says they are not within it and nothing is sent; at the center its retry checks the member in.
     */
    @Test
    public void checkInIsSentOnlyAtTheCenter() throws Exception {
        EndpointsC.Session spinning = EndpointsC.state(app.server).sessions.get(0);
        spinning.booked.add("1001");
        CentersByDistanceJobTest.standAt(57.06, 12.595);
        Ways.bookedClass(app, "Spinning");
        app.click("Check in now");
        // The fix comes a second after the request.
        app.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.settle(1500);
        assertTrue(spinning.checkedIn.isEmpty());
        String notWithin = app.current.getString(R.string.bookings_search_bookings_check_in_error_location_not_within_center_text);
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains(notWithin));

        CentersByDistanceJobTest.standAt(55.7101, 12.5951);
        Ways.clickInDialog(app.current.getString(R.string.general_error_try_again));
        app.settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.settle(1500);
        assertEquals(List.of("1001"), spinning.checkedIn);
    }
}
