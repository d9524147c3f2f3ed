/*
 * Abstract binding for a radio-style row, holding its root ConstraintLayout, the radio button and
 * the custom RadioLinearLayout container.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.RadioLinearLayout;

public abstract class RadioButtonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button radioButton;
    @NonNull
    public final RadioLinearLayout radioLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments map by name: layout becomes rootLayout, button becomes radioButton, and
     * radioLayout keeps its name.
     */
    public RadioButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout layout, Button button, RadioLinearLayout radioLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = button;
        this.radioLayout = radioLayout;
        this.rootLayout = layout;
    }
}
