/*
 * Runnable that performs one follow-up action on a BCAFlowActivity, picked by an integer code.
 * Error dialogs in BcaResultCallback pass two of these as the dialog's actions.
 */
package bluetooth;

import com.nordaza.fitnessworld.bca.BCAFlowActivity;

public final class ActivityRunnable implements Runnable
{
    public final int action;
    public final BCAFlowActivity activity;

    public ActivityRunnable(BCAFlowActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        // Codes 0, 3, 4, 7 and any unknown code, such as 9, close the flow. Code 1 recreates the
        // activity, 2 reloads user info, 5 goes to page 5 and reloads status, 6 saves the analysis
        // again and 8 reloads status.
        switch (action)
        {
            case 0:
                BCAFlowActivity.closeFlow(activity);
                return;
            case 1:
                activity.recreate();
                return;
            case 2:
                activity.loadUserInfo();
                return;
            case 3:
                BCAFlowActivity.closeFlow(activity);
                return;
            case 4:
                BCAFlowActivity.closeFlow(activity);
                return;
            case 5:
                activity.setCurrentPage(5);
                activity.loadStatus();
                return;
            case 6:
                activity.saveAnalysis();
                return;
            case 7:
                BCAFlowActivity.closeFlow(activity);
                return;
            case 8:
                activity.loadStatus();
                return;
            default:
                BCAFlowActivity.closeFlow(activity);
                return;
        }
    }
}
