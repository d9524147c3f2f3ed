/*
 * Receives analytics connector messages and routes each named event, with its params, to one of
 * two receivers according to the params' origin tag.
 */
package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import ba.AnalyticsEventReceiver;
import w9.AnalyticsConnector;

public class AnalyticsListener implements AnalyticsConnector.Listener {
	public AnalyticsEventReceiver crashlyticsLogger;
	public AnalyticsEventReceiver otherLogger;

	@Override
	public void onMessage(int i, Bundle bundle) {
		String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle);
		// Level 2 is Log.VERBOSE, so the message is only logged when verbose logging is enabled
		// for this tag.
		if (Log.isLoggable("FirebaseCrashlytics", 2)) {
			Log.v("FirebaseCrashlytics", message, null);
		}
		String crashlytics = bundle.getString("name");
		if (crashlytics == null) {
			return;
		}
		Bundle params = bundle.getBundle("params");
		if (params == null) {
			params = new Bundle();
		}
		// Params whose _o is "clx" go to crashlyticsLogger and all others go to otherLogger; a
		// null receiver drops the event.
		if ("clx".equals(params.getString("_o"))) {
			AnalyticsEventReceiver logger = this.crashlyticsLogger;
			if (logger != null) {
				logger.onEvent(crashlytics, params);
			}
		} else {
			AnalyticsEventReceiver logger = this.otherLogger;
			if (logger != null) {
				logger.onEvent(crashlytics, params);
			}
		}
	}
}
