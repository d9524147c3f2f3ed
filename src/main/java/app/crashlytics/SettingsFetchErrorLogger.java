/*
 * Task continuation that logs a failed settings fetch with its exception and returns null,
 * ignoring successful results.
 */
package app.crashlytics;

import android.util.Log;

import n8.TaskContinuation;
import n8.TaskResult;

public class SettingsFetchErrorLogger implements TaskContinuation<Void, Object> {
	@Override
	public Object then(TaskResult<Void> exception) {
		if (!exception.isSuccessful()) {
			Log.e("FirebaseCrashlytics", "Error fetching settings.", exception.getException());
		}
		return null;
	}
}
