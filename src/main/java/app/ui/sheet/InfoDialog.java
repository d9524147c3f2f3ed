package app.ui.sheet;

import android.content.Context;

import com.nordaza.fitnessworld.views.InformationDialog;

/**
 * A one-button information dialog with a message (the home screen's Google Fit sign-in notice).
 */
public class InfoDialog extends InformationDialog {
    public InfoDialog(Context context) {
        super(context);
    }

    public InfoDialog setMessage(int messageResId) {
        setDialogMessage(messageResId);
        return this;
    }
}
