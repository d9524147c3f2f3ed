/*
 * Confirm-button action for AddInstructorDialog. It passes the input field's text to the dialog's
 * listener when one is set, dismisses the dialog, and then runs the optional onConfirmed runnable.
 */
package app.ui.sheet;

import android.view.View;

public final class ConfirmClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddInstructorDialog dialog;
    public final Runnable onConfirmed;

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        AddInstructorDialog.InstructorSelectionListener instructorSelectionListener = this.dialog.listener;
        if (instructorSelectionListener != null) {
            AddInstructorDialog addInstructorDialog = this.dialog;
            instructorSelectionListener.onInstructorSelected(addInstructorDialog.getBinding().inputText.getText().toString());
        }
        // The text is read before dismissal, and the dialog is dismissed even when no listener is
        // set.
        this.dialog.dismiss();
        Runnable runnable = this.onConfirmed;
        // AddInstructorDialog passes null here, so its confirm button runs nothing extra.
        if (runnable != null) {
            runnable.run();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ConfirmClickHandler(AddInstructorDialog addInstructorDialog, Runnable runnable) {
        super(1);
        this.dialog = addInstructorDialog;
        this.onConfirmed = runnable;
    }
}
