/*
 * Holds the views of a text-entry dialog with cancel and confirm buttons, and exposes the dialog
 * object as a bindable model whose setter a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.sheet.AddInstructorDialog;

public abstract class EditTextBinding2 extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final Button confirmButton;

    @Bindable public AddInstructorDialog mModel;

    /**
     * Argument order matters: the first Button becomes cancelButton and the second becomes
     * confirmButton.
     */
    public EditTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView dialogHeader, EditText editText, Button button, Button button2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = editText;
        this.cancelButton = button;
        this.confirmButton = button2;
    }

    /**
     * Takes null, as the annotation allows; the concrete binding decides how the dialog is stored
     * and applied.
     */
    public abstract void setModel(@Nullable AddInstructorDialog Model);
}
