package app.dispatch;

import com.nordaza.domain.api.model.Analysis;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.bca.BCAFlowActivity;

import app.util2.DialogUtils;
import bluetooth.ActivityRunnable;
import bluetooth.BodyScanController;

/**
 * Hands the body scan's outcome to the flow screen on the main thread: an error shows a dialog that
 * restarts the flow or goes back; the finished analysis is kept and the results page is shown.
 */
public final class DispatchRunnable implements Runnable {
    public final BodyScanController controller;
    public final Object result;

    public DispatchRunnable(BodyScanController controller, Object analysisOrError) {
        this.controller = controller;
        this.result = analysisOrError;
    }

    @Override
    public void run() {
        BCAFlowActivity activity = (BCAFlowActivity) controller.listener;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (result instanceof Throwable) {
            DialogUtils.showErrorDialog(activity, R.string.general_error_could_not_fetch_data_error, new ActivityRunnable(activity, 1), new ActivityRunnable(activity, 0));
            return;
        }
        activity.analysis = (Analysis) result;
        new ActivityRunnable(activity, 5).run();
    }
}
