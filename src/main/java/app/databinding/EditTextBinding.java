package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the edit text. The constructor still takes label, edit text and view in that order.
 */
public abstract class EditTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;

    public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textLabel, android.widget.EditText editText, View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }
}
