/*
 * Runnable that performs one consent-screen step on a GdprAgreementTab, chosen by the index given
 * at construction. Index 0 reports the view as shown, 1 opens a non-cancellable message with the
 * declined text, 2 to 6 submit the agreement, and 7 or any other value, negatives included, fetch
 * the feature status. The decline flow chains through this class: the confirmation prompt's
 * positive button runs index 1, and that message's OK runs index 7.
 */
package callbacks;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.InformationDialog;
import com.nordaza.fitnessworld.mydevelopment.GdprAgreementTab;

import java.util.Objects;

public final class InformationDialogRunnable implements Runnable {

    public final GdprAgreementTab presenter;

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                this.presenter.onViewShown();
                return;
            case 1:
                GdprAgreementTab presenter = this.presenter;
                // Throws NullPointerException before the dialog is built if no presenter was
                // given.
                Objects.requireNonNull(presenter);
                // The dialog cannot be cancelled, so OK is the only exit. OK runs case 7, which
                // sends the feature's decline after the message.
                new InformationDialog(presenter.context).setDialogMessage(presenter.gdprInfo.getDeclinedText()).setIsCancelable(false).
                        setPositiveButtonListener(new InformationDialogRunnable(presenter, 7)).setPositiveButtonText(R.string.general_ok).show();
                return;
            case 2:
                this.presenter.submitAgreement();
                return;
            case 3:
                this.presenter.submitAgreement();
                return;
            case 4:
                this.presenter.submitAgreement();
                return;
            case 5:
                this.presenter.submitAgreement();
                return;
            case 6:
                this.presenter.submitAgreement();
                return;
            case 7:
                GdprAgreementTab.fetchFeatureStatus(this.presenter);
                return;
            case 8:
                GdprAgreementTab.fetchFeatureStatus(this.presenter);
                return;
            case 9:
                GdprAgreementTab.fetchFeatureStatus(this.presenter);
                return;
            case 10:
                GdprAgreementTab.fetchFeatureStatus(this.presenter);
                return;
            case 11:
                GdprAgreementTab.fetchFeatureStatus(this.presenter);
                return;
            default:
                // Also catches negative indexes and any index above 11.
                GdprAgreementTab.fetchFeatureStatus(this.presenter);
        }
    }

    public InformationDialogRunnable(GdprAgreementTab presenter, int index) {
        this.caseIndex = index;
        // Every index takes the default branch, so the presenter is always stored.
        switch (caseIndex) {
            default:
                this.presenter = presenter;
                return;
        }
    }

    public final int caseIndex;
}
