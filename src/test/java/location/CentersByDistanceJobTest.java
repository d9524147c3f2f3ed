/*
 * Replaces the fused location client with a shadow that reads the fix standAt placed in
 * Robolectric's LocationManager. The shadow delivers that fix a second later on the caller's
 * looper. The test sets the member's position and runs the class search so centers are stored. It
 * opens the center picker and checks the alphabetical order. Then it advances the main looper past
 * the delay, selects distance sorting and checks that the order flips. standAt must run before the
 * picker requests updates, and the looper must be advanced before the distance order is read.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import booking.centerpicker.CenterItemViewModel;
import app.dialog.Diffable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import start.AppDriver;
import start.Ways;

/** The center picker sorts the centers by their distance from the member's one-shot location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CentersByDistanceJobTest.ShadowFusedClient.class, instrumentedPackages = "com.google.android.gms.location")
public class CentersByDistanceJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Google Play services do not run here: the fused client answers, a second later, with the fix of Robolectric's location manager. */
    @Implements(FusedLocationProviderClient.class)
    public static class ShadowFusedClient {
        /**
         * Left empty, so building the client starts no Play services work.
         */
        @Implementation
        protected void __constructor__(Context context) {
        }

        /**
         * The fix is read when updates are requested, not when they are delivered, so standAt has
         * to run first.
         */
        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Delivered after 1000 ms on the caller's looper, so the test must advance that
            // looper's clock for the fix to arrive.
            new Handler(looper).postDelayed(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix))), 1000);
            return Tasks.forResult(null);
        }

        /**
         * Records nothing and does not cancel a delivery that is already posted.
         */
        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            return Tasks.forResult(null);
        }
    }

    /** The member, who let the app know their location, stands here. */
    public static void standAt(double latitude, double longitude) {
        // Both location permissions are granted, so any permission check the app makes passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // simulateLocation makes this fix the last known GPS location that the shadow client
        // reads.
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * Keeps only center rows; any other Diffable item in the list is skipped.
     */
    private List<String> names(List<? extends Diffable> items) {
        List<String> names = new ArrayList<>();
        for (Diffable item : items) {
            if (item instanceof CenterItemViewModel) {
                names.add(((CenterItemViewModel) item).center.getName());
            }
        }
        return names;
    }

    @Test
    public void thePickerSortsTheCentersByDistance() throws Exception {
        // The member stands in Valby.
        standAt(55.6630, 12.5150);

        // The class search stores the centers that the picker lists.
        Ways.classSearch(app);
        app.open(CentersListActivity.createIntent(app.current, new ArrayList<>(), false, false));
        app.settle(1000);
        CenterPickerViewModel picker = ((CentersListActivity) app.current).getViewModel();
        // Before the fix arrives, the alphabetical list puts Nordhavn before Valby.
        assertEquals(List.of("Nordhavn", "Valby"), names(picker.alphabeticallySortedCenters));

        // Advances the main looper's clock by 1000 ms, so the delayed fix is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        app.settle(1000);
        ((CentersListActivity) app.current).onSortOptionChecked(null, R.id.sort_option_distance);
        app.settle(500);
        assertEquals(CenterPickerViewModel.SortOption.BY_DISTANCE, picker.sortOption);
        // Seen from the Valby coordinates, Valby is nearer than Nordhavn, so sorting by distance
        // reverses the alphabetical order.
        assertEquals(List.of("Valby", "Nordhavn"), names(picker.distanceSortedCenters));
    }
}
