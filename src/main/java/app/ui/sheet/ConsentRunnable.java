/*
 * Deferred action for GdprConsentDialog, selected by kind. Kind 0 shows a non-cancelable
 * information dialog with the declined text, and its OK button runs kind 1. Kind 1 and kinds 9 and
 * up call applyConsent; kinds 2 to 8 call submitConsent. ConsentResultCallback uses kinds 2 to 15
 * as retry actions after a failed request, and GdprButtonClickListener leads to kind 0 once the
 * user confirms declining.
 */
package app.ui.sheet;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.InformationDialog;

public final class ConsentRunnable implements Runnable {
    public final int kind;
    public final GdprConsentDialog consentDialog;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GdprConsentDialog gdprConsentDialog = this.consentDialog;
                // The dialog is not cancelable, so the user must press OK to continue; only then
                // does the decline request start, through kind 1.
                new InformationDialog(gdprConsentDialog.getContext()).setDialogMessage(gdprConsentDialog.info.getDeclinedText()).setIsCancelable(false).setPositiveButtonListener(new ConsentRunnable(gdprConsentDialog, 1)).setPositiveButtonText(R.string.general_ok).show();
                return;
            case 1:
                // applyConsent shows the loading indicator and sends the feature's decline
                // request.
                GdprConsentDialog.applyConsent(this.consentDialog);
                return;
            case 2:
                // Cases 2 to 8 behave the same; their different numbers come from the
                // ConsentResultCallback branches that create them.
                this.consentDialog.submitConsent();
                return;
            case 3:
                this.consentDialog.submitConsent();
                return;
            case 4:
                this.consentDialog.submitConsent();
                return;
            case 5:
                this.consentDialog.submitConsent();
                return;
            case 6:
                this.consentDialog.submitConsent();
                return;
            case 7:
                this.consentDialog.submitConsent();
                return;
            case 8:
                this.consentDialog.submitConsent();
                return;
            case 9:
                GdprConsentDialog.applyConsent(this.consentDialog);
                return;
            case 10:
                GdprConsentDialog.applyConsent(this.consentDialog);
                return;
            case 11:
                GdprConsentDialog.applyConsent(this.consentDialog);
                return;
            case 12:
                GdprConsentDialog.applyConsent(this.consentDialog);
                return;
            case 13:
                GdprConsentDialog.applyConsent(this.consentDialog);
                return;
            case 14:
                GdprConsentDialog.applyConsent(this.consentDialog);
                return;
            default:
                GdprConsentDialog.applyConsent(this.consentDialog);
                return;
        }
    }

    public ConsentRunnable(GdprConsentDialog gdprConsentDialog, int kind) {
        this.kind = kind;
        // Only a default branch exists, so the dialog is stored for every kind.
        switch (kind) {
            default:
                this.consentDialog = gdprConsentDialog;
                return;
        }
    }
}
