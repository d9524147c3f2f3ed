/*
 * Click listener for GdprConsentDialog's yes and no buttons. Yes sends the consent submission
 * right away. No first shows a non-cancelable confirmation dialog built from the decline prompt
 * texts; its positive button starts ConsentRunnable kind 0, the declined-text notice that leads to
 * the decline request.
 */
package app.ui.sheet;

import android.view.View;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.BookingDialog;

public final class GdprButtonClickListener implements View.OnClickListener {
    // 0: yes button, otherwise: no button
    public final int kind;
    public final GdprConsentDialog consentDialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.consentDialog.submitConsent();
                return;
            default:
                GdprConsentDialog gdprConsentDialog = this.consentDialog;
                BookingDialog negativeButtonText = new BookingDialog(gdprConsentDialog.getContext()).setDialogMessage(gdprConsentDialog.info.getDeclinePrompt()).setDialogTitle(R.string.cpr_gdpr_prompt_dialog_title).setIsCancelable(false).setPositiveButtonText(gdprConsentDialog.info.getDeclinePromptAccept()).setNegativeButtonText(gdprConsentDialog.info.getDeclinePromptDecline());
                // Only the positive button gets a listener here; the negative button triggers no
                // consent request from this code.
                negativeButtonText.setPositiveButtonListener(new ConsentRunnable(gdprConsentDialog, 0)).show();
                return;
        }
    }

    public GdprButtonClickListener(GdprConsentDialog gdprConsentDialog, int kind) {
        this.kind = kind;
        this.consentDialog = gdprConsentDialog;
    }
}
