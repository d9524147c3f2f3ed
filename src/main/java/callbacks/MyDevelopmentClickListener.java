/*
 * Click handler for the consent screen's buttons, chosen by the index given at construction. Index
 * 0 submits the agreement at once. Any other index asks for confirmation in a non-cancellable
 * BookingDialog with a fixed title, whose message and button labels come from gdprInfo. Only the
 * positive button gets a listener here: an InformationDialogRunnable with index 1, which shows the
 * declined message.
 */
package callbacks;

import android.view.View;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.BookingDialog;
import com.nordaza.fitnessworld.mydevelopment.GdprAgreementTab;

import java.util.Objects;

public final class MyDevelopmentClickListener implements View.OnClickListener {

    public final GdprAgreementTab presenter;

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                GdprAgreementTab tab = this.presenter;
                tab.submitAgreement();
                return;
            default:
                GdprAgreementTab presenter = this.presenter;
                // Throws NullPointerException before the dialog is built if no presenter was
                // given.
                Objects.requireNonNull(presenter);
                new BookingDialog(presenter.context).setDialogMessage(presenter.gdprInfo.getDeclinePrompt()).
                        setDialogTitle(R.string.cpr_gdpr_prompt_dialog_title).setIsCancelable(false).
                        setPositiveButtonText(presenter.gdprInfo.getDeclinePromptAccept()).
                        setNegativeButtonText(presenter.gdprInfo.getDeclinePromptDecline()).
                        setPositiveButtonListener(new InformationDialogRunnable(presenter, 1)).show();
                return;
        }
    }

    public MyDevelopmentClickListener(GdprAgreementTab presenter, int index) {
        this.caseIndex = index;
        this.presenter = presenter;
    }

    public final int caseIndex;
}
