/*
 * Holds four button references that a generated subclass passes in after mapping its layout, while
 * the superclass receives the count of observable slots to track.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FourButtonsBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;

    /**
     * Stores each button once, in the order given, with no null checks.
     */
    public FourButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton,
            Button secondButton, Button thirdButton, Button fourthButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
