/*
 * Kotlin click action for AddInstructorDialog's cancel button. It checks that the clicked View is
 * non-null and dismisses the dialog, without calling any listener.
 */
package app.ui.sheet;

import android.view.View;

public final class DismissClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddInstructorDialog dialog;

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public DismissClickHandler(AddInstructorDialog addInstructorDialog) {
        super(1);
        this.dialog = addInstructorDialog;
    }
}
