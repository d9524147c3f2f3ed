/*
 * Runnable that acts on a MeasurementsTab according to its kind: kind 0 calls loadMeasurements
 * again, and every other kind re-enables the retry button on the tab's MessageListBinding.
 */
package callbacks;

import app.databinding.MessageListBinding;
import com.nordaza.fitnessworld.mydevelopment.MeasurementsTab;

public final class DeferredAction implements Runnable {
    public final int mKind;
    public final MeasurementsTab mOwner;

    @Override // java.lang.Runnable
    public final void run() {
        switch (mKind) {
            case 0:
                mOwner.loadMeasurements();
                return;
            default:
                ((MessageListBinding) mOwner.binding).retryButton.setEnabled(true);
                return;
        }
    }

    public DeferredAction(MeasurementsTab measurementsTab, int i2) {
        this.mKind = i2;
        this.mOwner = measurementsTab;
    }
}
