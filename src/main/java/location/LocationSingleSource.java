/*
 * Turns a single fused-location update into an RxJava Single emission. subscribe asks the
 * FusedLocationProviderClient for one update, delivered on the main looper to an inner callback.
 * That callback emits success with the location, or with an empty OptionalValue when the result
 * has none, or an error when location becomes unavailable, and then unregisters itself. A
 * LocationUnsubscribe built around the same callback is handed to the emitter's disposable, so
 * disposal can also unregister it.
 */
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.consumers.OptionalValue;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSingleSource implements SingleOnSubscribe<OptionalValue<Location>> {
    public final FusedLocationProviderClient client;

    public LocationSingleSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
        // One client per source; each subscribe call registers its own callback on it.
        this.client = new FusedLocationProviderClient(context);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void subscribe(final SingleEmitter<OptionalValue<Location>> emitter) {
        // Builds a request for a single update, asking the provider to wait for an accurate fix
        // before delivering it.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setWaitForAccurateLocation(true);
        locationRequest.setPriority(102);
        locationRequest.setNumUpdates(1);

        LocationSingleSource.LocationCallback callback = new LocationSingleSource.LocationCallback(emitter);
        // Callbacks run on the main looper, so the emitter is signalled on the main thread even
        // though the Single was subscribed on the io scheduler.
        this.client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
        // Wraps the very callback instance just registered, because removeLocationUpdates must
        // receive that same object to cancel this subscription's request.
        LocationUnsubscribe unsubscribe = new LocationUnsubscribe(this, callback);
        emitter.setDisposable(new rh.a_2(unsubscribe));
    }

    /**
     * Holds the emitter of one subscription; a new instance per subscribe call means each removal
     * affects only that subscription's registration.
     */
    public final class LocationCallback extends com.google.android.gms.location.LocationCallback {
        public final SingleEmitter<OptionalValue<Location>> emitter;

        @Override
        public void onLocationAvailability(LocationAvailability availability) {
            Intrinsics.checkNotNullParameter(availability, "availability");
            // A status of 1000 or more means no location can be delivered.
            if (!availability.isLocationAvailable()) {
                SingleEmitter<OptionalValue<Location>> currentEmitter = this.emitter;
                RuntimeException error = new RuntimeException("No location available.");
                // The callback is removed right after the error, so the client sends this
                // subscription no further results.
                currentEmitter.onError(error);
                LocationSingleSource.this.client.removeLocationUpdates(this);
            }
        }

        @Override
        public void onLocationResult(LocationResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // getLastLocation gives the newest location in the result or null. Both branches
            // complete the Single successfully, the null case with an OptionalValue that holds
            // null.
            Location location = result.getLastLocation();
            if (location != null) {
                SingleEmitter<OptionalValue<Location>> currentEmitter = this.emitter;
                OptionalValue<Location> value = new OptionalValue<>(location);
                currentEmitter.onSuccess(value);
            } else {
                SingleEmitter<OptionalValue<Location>> currentEmitter = this.emitter;
                OptionalValue<Location> value = new OptionalValue<>((Location) null);
                currentEmitter.onSuccess(value);
            }

            // Runs after either branch, so the client stops calling this callback after the first
            // result.
            LocationSingleSource.this.client.removeLocationUpdates(this);
        }

        public LocationCallback(SingleEmitter<OptionalValue<Location>> emitter) {
            this.emitter = emitter;
        }
    }
}
