/*
 * Callback that runs one of two actions for the height-selection step of the BCA flow, picked by
 * the code given at construction. Code 0 moves the onboarding pager to page 3 with animation. Any
 * other code ends the measurement: with no analysis it cancels and closes the flow controller and
 * finishes the activity with result 0; otherwise it logs a finished-measurement analytics event
 * with the analysis ids and saves the analysis.
 */
package bluetooth;

import android.util.Pair;

import analytics.Analytics;
import app.bodycheck.BcaAction;
import app.databinding.OnboardingBaseBinding;
import app.ui.base.BindingActivity;

import com.nordaza.fitnessworld.bca.BCAFlowActivity;
import com.nordaza.fitnessworld.bca.MeasurementStatus;

public final class BcaActionCallback implements BcaAction
{
    public final int action;
    public final BCAFlowActivity.HeightSelectionListener holder;

    public BcaActionCallback(BCAFlowActivity.HeightSelectionListener holder, int action)
    {
        this.action = action;
        this.holder = holder;
    }

    public final void execute()
    {
        switch (action)
        {
            case 0:
            {
                BindingActivity activity = this.holder.activity;
                ((OnboardingBaseBinding) activity.binding).pager.setCurrentItem(3, true);
                return;
            }
            default:
            {
                BCAFlowActivity.HeightSelectionListener holder = this.holder;
                BCAFlowActivity activity = holder.activity;
                // A null analysis means no general_data packet arrived from the device, so there
                // is nothing to save.
                if (activity.analysis == null)
                {
                    /* Nothing measured: cancel the session and leave */
                    BodyScanController controller = activity.flowController;
                    // CANCELLED is set before close() because close() fires the disconnect
                    // callback, and that callback reports no error in CANCELLED. The controller
                    // itself may be null, in which case only the activity is finished.
                    if (controller != null)
                    {
                        controller.setState(MeasurementStatus.CANCELLED);
                        controller.close();
                    }
                    // 0 is Activity.RESULT_CANCELED.
                    activity.setResult(0);
                    activity.finish();
                }
                else
                {
                    // This branch can read the center and device ids directly, because analysis
                    // was checked to be non-null above.
                    Analytics.getInstance()
                            .logEvent("purchase", "finished_measurement", null,
                            new Pair<>("center_id", String.valueOf(holder.activity.analysis.getCenterId())),
                            new Pair<>("inbody_id", String.valueOf(holder.activity.analysis.getInbodyId())));
                    holder.activity.saveAnalysis();
                }
                return;
            }
        }
    }
}
