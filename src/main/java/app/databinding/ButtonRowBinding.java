/*
 * Abstract binding for a row layout that holds its container, text view and action button as final
 * fields. The constructor passes the binding component, root view and observable-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView textView;
    public final LinearLayout container;

    public ButtonRowBinding(Object bindingComponent, View root, int localFieldCount,
                       LinearLayout container, TextView textView, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textView = textView;
        this.actionButton = actionButton;
    }
}
