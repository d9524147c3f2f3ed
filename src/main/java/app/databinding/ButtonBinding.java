/*
 * Abstract view binding that takes six views from its subclass constructor but keeps only the
 * button as a public field, passing the rest of the setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button button;

    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, View divider, ImageView icon, TextView title
        , TextView subtitle, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
