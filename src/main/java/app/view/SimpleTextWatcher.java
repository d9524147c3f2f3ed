/*
 * Abstract TextWatcher with empty afterTextChanged and beforeTextChanged, leaving subclasses to
 * implement only onTextChanged.
 */
package app.view;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }
}
