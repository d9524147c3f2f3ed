package app.booking;

import android.view.View;

/** The accept button of the personal-training consent view: sends the consent. */
public final class ConfirmGdprClickListener implements View.OnClickListener {
    public final TorreRexGdprView view;

    public ConfirmGdprClickListener(TorreRexGdprView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.sendAnswer(true);
    }
}
