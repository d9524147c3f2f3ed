/*
 * Holds two buttons, a message and a title text view of one layout, each fixed at construction.
 * The final TextView argument becomes title.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final Button button;
    public final Button button2;
    public final TextView message;
    public final TextView title;

    public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, Button button2, TextView message, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button2 = button2;
        this.message = message;
        this.title = textView;
    }
}
