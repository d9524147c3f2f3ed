package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import app.consumers.OptionalValue;

import mh.q_2;
import mh.s_2;

/**
 * One-shot source: the first result, or an unavailable status, ends the request.
 */
public final class LocationSingleSource implements s_2<OptionalValue<Location>> {
    public final d8.a_2 client;

    public LocationSingleSource(Context context) {
        a2.b_2.g(context, "context");
        com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> api = d8.c_2.a;
        this.client = new d8.a_2(context);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void a(final q_2<OptionalValue<Location>> emitter) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.x = true;
        locationRequest.V(102);
        locationRequest.u = 1;

        LocationSingleSource.LocationCallback callback = new LocationSingleSource.LocationCallback(emitter);
        // Uses the main looper, not the caller's; the subscribing thread may be an I/O worker that
        // has none.
        this.client.g(locationRequest, callback, Looper.getMainLooper());
        // The cancel action keeps this exact callback so disposal reaches the request just
        // registered.
        LocationUnsubscribe unsubscribe = new LocationUnsubscribe(this, callback);
        rh.c_2.set((zh.a_2.a_3) emitter, new rh.a_2(unsubscribe));
    }

    public final class LocationCallback extends d8.b_2 {
        public final q_2<OptionalValue<Location>> emitter;

        @Override
        public void a(LocationAvailability availability) {
            a2.b_2.g(availability, "availability");
            // A status of 1000 or more means no location can be delivered.
            if (availability.s >= 1000) {
                q_2<OptionalValue<Location>> currentEmitter = this.emitter;
                RuntimeException error = new RuntimeException("No location available.");
                ((zh.a_2.a_3) currentEmitter).b(error);
                // The callback is also handed back after the error, so no later result reaches a
                // finished emitter.
                LocationSingleSource.this.client.f(this);
            }
        }

        @Override
        public void b(LocationResult result) {
            a2.b_2.g(result, "result");
            Location location = result.V();
            // A null location still emits, as an empty OptionalValue, never as an error.
            if (location != null) {
                q_2<OptionalValue<Location>> currentEmitter = this.emitter;
                OptionalValue<Location> value = new OptionalValue<>(location);
                ((zh.a_2.a_3) currentEmitter).a(value);
            } else {
                q_2<OptionalValue<Location>> currentEmitter = this.emitter;
                OptionalValue<Location> value = new OptionalValue<>((Location) null);
                ((zh.a_2.a_3) currentEmitter).a(value);
            }

            // Handed back after either branch, since only the first result is wanted.
            LocationSingleSource.this.client.f(this);
        }

        public LocationCallback(q_2<OptionalValue<Location>> emitter) {
            this.emitter = emitter;
        }
    }
}
