package app.booking;

import android.view.View;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.BookingDialog;

/**
 * The deny button of the personal-training consent view: asks with the texts' decline prompt,
 * and its accept button sends the decline.
 */
public final class DeclinePromptClickListener implements View.OnClickListener {
    public final TorreRexGdprView view;

    public DeclinePromptClickListener(TorreRexGdprView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.gdprInfo == null) {
            view.sendAnswer(false);
            return;
        }
        new BookingDialog(view.context).setDialogMessage(view.gdprInfo.getDeclinePrompt())
                .setDialogTitle(R.string.cpr_gdpr_prompt_dialog_title).setIsCancelable(false)
                .setPositiveButtonText(view.gdprInfo.getDeclinePromptAccept())
                .setNegativeButtonText(view.gdprInfo.getDeclinePromptDecline())
                .setPositiveButtonListener(new GdprActionRunnable(view, 2)).show();
    }
}
