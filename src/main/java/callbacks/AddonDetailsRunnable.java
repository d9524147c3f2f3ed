/*
 * Runs one of two actions on an add-on details screen, picked by the index given at construction:
 * indexes 0 and 1 start a purchase, and any other index sets result code 0 and closes the screen.
 */
package callbacks;

import com.nordaza.fitnessworld.mydevelopment.AddonDetailsActivity;

public final class AddonDetailsRunnable implements Runnable {

    public final AddonDetailsActivity activity;

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                AddonDetailsActivity.startPurchase(this.activity);
                return;
            case 1:
                AddonDetailsActivity.startPurchase(this.activity);
                return;
            default:
                AddonDetailsActivity addonActivity = this.activity;
                int defaultIndex = AddonDetailsActivity.DEFAULT_INDEX;
                // The result is set before finishing so that it is already in place when the
                // screen closes.
                addonActivity.setResult(0);
                addonActivity.finishActivity();
                return;
        }
    }

    public AddonDetailsRunnable(AddonDetailsActivity activity, int index) {
        this.caseIndex = index;
        this.activity = activity;
    }

    public final int caseIndex;
}
