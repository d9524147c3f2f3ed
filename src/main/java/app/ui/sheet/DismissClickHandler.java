package app.ui.sheet;

import android.view.View;

/**
 * Closes the dialog from the negative button without reporting any text.
 */
public final class DismissClickHandler extends yi.j_2 implements xi.l_2 {
    public final AddInstructorDialog dialog;

    @Override
    public Object invoke(Object obj) {
        a2.b_2.g((View) obj, "it");
        // Listener is not called on this path.
        this.dialog.dismiss();
        return ni.m_2.a;
    }

    public DismissClickHandler(AddInstructorDialog addInstructorDialog) {
        super(1);
        this.dialog = addInstructorDialog;
    }
}
