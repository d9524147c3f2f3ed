/*
 * Passes on only events whose names the owning EventFilter allows, sending the mapped name to that
 * filter's listener as message type 2.
 */
package analytics;

import android.os.Bundle;

import java.util.Set;

import app.crashlytics.AnalyticsListener;
import measurement.MeasurementSdk;
import measurementcore.EventNameMapper;

public final class FilteredEventForwarder implements MeasurementSdk.OnEventListener {
    public final EventFilter filter;

    public FilteredEventForwarder(EventFilter eventFilter) {
        this.filter = eventFilter;
    }

    @Override // measurement.MeasurementSdk.OnEventListener
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (this.filter.allowedEvents.contains(name)) {
            Bundle extras = new Bundle();
            Set<String> reserved = ReservedEvents.names;
            String mapped = EventNameMapper.map(name);
            // When EventNameMapper.map returns null the original name is sent instead, so every
            // allowed event still produces a message under the "events" key.
            extras.putString("events", mapped != null ? mapped : name);
            ((AnalyticsListener) this.filter.analyticsClient).onMessage(2, extras);
        }
    }
}
