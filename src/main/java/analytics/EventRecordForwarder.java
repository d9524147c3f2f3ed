/*
 * Receives events reported by the measurement SDK and passes accepted ones, packed in a Bundle, to
 * the registrar's listener as message type 3.
 */
package analytics;

import android.os.Bundle;

import app.crashlytics.AnalyticsListener;
import measurement.MeasurementSdk;

public final class EventRecordForwarder implements MeasurementSdk.OnEventListener {
    public final EventLogRegistrar registrar;

    public EventRecordForwarder(EventLogRegistrar eventLogRegistrar) {
        this.registrar = eventLogRegistrar;
    }

    @Override // measurement.MeasurementSdk.OnEventListener
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        // Drops events with a null origin, the origin "crash", or a reserved name; for example
        // origin "app" with a non-reserved name passes.
        if (origin != null && !origin.equals("crash") && !ReservedEvents.names.contains(name)) {
            Bundle extras = new Bundle();
            extras.putString("name", name);
            extras.putLong("timestampInMillis", timestamp);
            extras.putBundle("params", params);
            ((AnalyticsListener) this.registrar.client).onMessage(3, extras);
        }
    }
}
