/*
 * Holds the views of a two-button bar, its title and the layout that contains the buttons, each
 * assigned once by a subclass's constructor. It has no variables or update logic of its own, which
 * leaves binding to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final TextView titleView;
    public final LinearLayout buttonContainer;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton, Button secondButton, TextView titleView, LinearLayout buttonContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.buttonContainer = buttonContainer;
    }

}
