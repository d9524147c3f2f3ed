/*
 * Fronts a CrashlyticsCore. getInstance looks it up among the default FirebaseApp's components.
 * log and recordException turn each call into a task on the controller's background worker, so the
 * calling thread does no recording work.
 */
package app.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import da.BackgroundWorker;
import da.CrashlyticsController;
import da.CrashlyticsCore;
import da.LogMessageTask;
import da.RecordExceptionTask;
import da.WorkerRunnable;

import java.util.Objects;

public class CrashlyticsWrapper {
	public final CrashlyticsCore controller;

	public CrashlyticsWrapper(CrashlyticsCore controller) {
		this.controller = controller;
	}

	public static CrashlyticsWrapper getInstance() {
		FirebaseApp fireApp = FirebaseApp.getInstance();
		fireApp.checkNotDeleted();
		CrashlyticsWrapper out = fireApp.componentRuntime.get(CrashlyticsWrapper.class);
		// Throws NullPointerException with this message when the component is not registered with
		// the app.
		Objects.requireNonNull(out, "FirebaseCrashlytics component is not present.");
		return out;
	}

	public void log(String m) {
		CrashlyticsCore core = controller;
		Objects.requireNonNull(core);
		// The timestamp is relative to core.startTime: a startTime of 1000 and a current time of
		// 1500 give 500 ms.
		long time = System.currentTimeMillis() - core.startTime;
		CrashlyticsController crashController = core.crashlyticsController;
		BackgroundWorker worker = crashController.worker;
		worker.submit(new LogMessageTask(crashController, time, m));
	}

	public void recordException(Throwable exception) {
		if (exception == null) {
			Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
			return;
		}
		CrashlyticsController crashController = controller.crashlyticsController;
		Thread currentThread = Thread.currentThread();
		Objects.requireNonNull(crashController);
		// Unlike log, this keeps the absolute wall-clock time, and it also keeps the calling
		// thread, both captured before queuing.
		long time = System.currentTimeMillis();
		BackgroundWorker worker = crashController.worker;
		RecordExceptionTask next = new RecordExceptionTask(crashController, time, exception, currentThread);
		worker.submit(new WorkerRunnable(worker, next));
	}
}
