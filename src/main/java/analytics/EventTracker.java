package analytics;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

/**
 * The app-events tracker next to Analytics: MainApplication creates the shared instance, and
 * callers log named events through its client.
 */
public final class EventTracker {
    public static EventTracker instance;

    public final AppEventsLogger client;

    public EventTracker(Context context) {
        this.client = AppEventsLogger.newLogger(context);
    }
}
