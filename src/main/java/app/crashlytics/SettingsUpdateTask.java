/*
 * Callable that, when enabled, queues core setup with the given settings on the core's background
 * executor.
 */
package app.crashlytics;

import da.CoreSetupCallable;
import da.CrashlyticsCore;
import da.TaskSourceRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import ka.SettingsProvider;
import n8.TaskSource;

public class SettingsUpdateTask implements Callable {

	public final boolean enabled;
	public final CrashlyticsCore settingsController;
	public final SettingsProvider reportInfo;

	public SettingsUpdateTask(boolean enabled, CrashlyticsCore settingsController, SettingsProvider reportInfo) {
		this.enabled = enabled;
		this.settingsController = settingsController;
		this.reportInfo = reportInfo;
	}

	@Override
	public Object call() {
		// When enabled is false nothing is scheduled and the call just returns null.
		if (this.enabled) {
			CrashlyticsCore core = this.settingsController;
			SettingsProvider settings = this.reportInfo;
			Executor executor = core.backgroundExecutor;
			CoreSetupCallable setupCallable = new CoreSetupCallable(core, settings);
			TaskSource taskSource = new TaskSource<>();
			// Setup runs later on the executor; call returns null at once without waiting, and the
			// new TaskSource is not returned to the caller.
			executor.execute(new TaskSourceRunnable(setupCallable, taskSource));
		}
		return null;
	}
}
