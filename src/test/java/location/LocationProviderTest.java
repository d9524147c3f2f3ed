/*
 * Checks LocationProvider's permission check and its one-shot location. A shadow fused client
 * records each request and each removed callback in static lists, and posts the test's fix to the
 * caller's looper. LocationSingleSourceRunner swaps RxJava's io scheduler for trampoline and
 * subscribes to observeLocation. It then runs the main looper so the posted fix is delivered, and
 * resets the plugins. The test checks that one value arrived with the fix's latitude, that the
 * request asked for a single update with priority 102, and that the updates were removed.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.consumers.OptionalValue;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationProviderTest.ShadowFusedClient.class, instrumentedPackages = "com.google.android.gms.location")
public class LocationProviderTest {
    /** Google Play services do not run here: this fused client answers with the test's fix. */
    @Implements(FusedLocationProviderClient.class)
    public static class ShadowFusedClient {
        /**
         * Static because Robolectric creates the shadow itself. The posted callback reads this
         * field when it runs, not when it is posted.
         */
        static Location fix;
        /**
         * Never cleared here; the test reads the first recorded request.
         */
        static final List<LocationRequest> requests = new ArrayList<>();
        static final List<LocationCallback> removed = new ArrayList<>();

        @Implementation
        protected void __constructor__(android.content.Context context) {
        }

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            requests.add(request);
            // Posted rather than called directly, so the fix arrives only when the looper runs,
            // after the subscription has been made.
            new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix))));
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            removed.add(callback);
            return Tasks.forResult(null);
        }
    }

    @Test
    public void oneFixIsDeliveredAndTheRequestEnds() {
        Application app = RuntimeEnvironment.getApplication();
        LocationProvider provider = new LocationProvider(app);
        // No permission is granted at first, so the check must read false before grantPermissions.
        assertTrue(!provider.hasLocationPermission());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(provider.hasLocationPermission());

        ShadowFusedClient.fix = new Location("fused");
        ShadowFusedClient.fix.setLatitude(55.68);
        ShadowFusedClient.fix.setLongitude(12.57);
        // fix must be set before run(), because the posted callback sends whatever fix holds when
        // the looper runs it.
        TestObserver<OptionalValue<Location>> observer = new LocationSingleSourceRunner(provider).run();

        observer.assertValueCount(1);
        assertEquals(55.68, observer.values().get(0).value.getLatitude(), 1e-9);
        // The request asks for a single update, which fits a one-shot Single.
        assertEquals(1, ShadowFusedClient.requests.get(0).getNumUpdates());
        assertEquals(102, ShadowFusedClient.requests.get(0).getPriority());
        // The request is handed back once the fix came (and again when the finished Single is disposed).
        assertTrue(!ShadowFusedClient.removed.isEmpty());
    }

    /** Subscribes on the main thread (the provider's io scheduler is swapped for a direct one). */
    static final class LocationSingleSourceRunner {
        final LocationProvider provider;

        LocationSingleSourceRunner(LocationProvider provider) {
            this.provider = provider;
        }

        TestObserver<OptionalValue<Location>> run() {
            // Trampoline runs the io work on the subscribing thread, so the request reaches the
            // shadow on the main thread before idle runs its post.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
            try {
                TestObserver<OptionalValue<Location>> observer = provider.observeLocation().test();
                // Runs the posted callback, so the fix is emitted before the observer is returned.
                shadowOf(Looper.getMainLooper()).idle();
                return observer;
            } finally {
                // Reset in finally, so a failing subscribe does not leave the trampoline scheduler
                // in place for later tests.
                io.reactivex.plugins.RxJavaPlugins.reset();
            }
        }
    }
}
