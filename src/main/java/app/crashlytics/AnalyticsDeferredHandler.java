/*
 * Holds a crashlytics handler, an analytics logger and a listener list, starts them with defaults,
 * and registers a DeferredHandlerCallback to run when the analytics connector becomes available;
 * the volatile fields make later reassignments visible across threads.
 */
package app.crashlytics;

import java.util.ArrayList;
import java.util.List;

import ba.AnalyticsLogger;
import ca.CrashlyticsHandler;
import ca.DefaultCrashlyticsHandler;
import ca.HandlerListener;
import k9.RepositoryModule;
import listener.Listener;
import w9.AnalyticsConnector;
import y9.DeferredProvider;

public class AnalyticsDeferredHandler {
	public volatile CrashlyticsHandler crashlyticsHandler;
	public volatile AnalyticsLogger analyticsLogger;
	public final Listener<AnalyticsConnector> analyticsProvider;
	public final List<HandlerListener> listeners;

	public AnalyticsDeferredHandler(Listener<AnalyticsConnector> analyticsProvider) {
		this.analyticsProvider = analyticsProvider;
		this.crashlyticsHandler = new DefaultCrashlyticsHandler();
		this.listeners = new ArrayList<>();
		this.analyticsLogger = new RepositoryModule(18);
		((DeferredProvider) this.analyticsProvider).whenAvailable(new DeferredHandlerCallback(this, 2));
	}
}
