/*
 * Abstract binding base for a layout that holds two buttons. A concrete subclass maps the layout's
 * views and passes them in. The constructor hands the binding component, root view and
 * observed-field count to ViewDataBinding and keeps the two buttons as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.CardCheckButton;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;

    public ButtonPairBinding(Object bindingComponent, View root, int localFieldCount
        , CardCheckButton signatureType, CardCheckButton dynamicSignatureType, CardCheckButton itemType, CardCheckButton equipment, CardCheckButton benefitType, CardCheckButton statType, CardCheckButton otherType, Button button6, Button button7, TextView view) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = button6;
        this.secondButton = button7;
    }
}
