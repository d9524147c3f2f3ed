/*
 * Abstract holder for one input field. setActivity hands the activity to setVariable, which a
 * concrete subclass must implement to accept it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText inputField;

    /**
     * The editText argument, third in the list, becomes inputField.
     */
    public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textLabel, android.widget.EditText editText, View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = editText;
    }

    /** The forgot-credentials screen hands itself in under the variable name activity (BR id 2). */
    public void setActivity(android.app.Activity activity) {
        setVariable(2, activity);
    }
}
