/*
 * Hooks a FilteredEventForwarder into the measurement SDK, holding the target listener and the
 * event names that forwarder passes on.
 */
package analytics;

import java.util.HashSet;
import java.util.Set;

import connector.AnalyticsConnector;
import measurement.MeasurementSdk;

public final class EventFilter {
    public final AnalyticsConnector.ConnectorListener analyticsClient;
    public final Set<String> allowedEvents;

    public EventFilter(MeasurementSdk sdk, AnalyticsConnector.ConnectorListener listener) {
        analyticsClient = listener;
        sdk.registerOnEventListener(new FilteredEventForwarder(this));
        // Starts empty, so nothing is forwarded until names are added.
        allowedEvents = new HashSet<>();
    }
}
