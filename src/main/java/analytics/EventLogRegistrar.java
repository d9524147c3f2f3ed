/*
 * Registers an EventRecordForwarder with the measurement SDK and keeps the listener that forwarder
 * hands each accepted event to.
 */
package analytics;

import connector.AnalyticsConnector;
import measurement.MeasurementSdk;

public final class EventLogRegistrar {
    public final AnalyticsConnector.ConnectorListener client;

    public EventLogRegistrar(MeasurementSdk sdk, AnalyticsConnector.ConnectorListener listener) {
        this.client = listener;
        sdk.registerOnEventListener(new EventRecordForwarder(this));
    }
}
