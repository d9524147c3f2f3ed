/*
 * Base binding for an option dialog that holds its message view and two buttons, while
 * setViewModel is left to a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.OptionDialog;

public abstract class OptionDialogBinding extends ViewDataBinding {
    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;
    /**
     * Not assigned anywhere in this class.
     */
    public OptionDialog mViewModel;

    public OptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageView,
            Button positiveButton, Button negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public abstract void setViewModel(OptionDialog viewModel);
}
