/*
 * Abstract binding that holds the confirm button and WheelPicker of a picker layout. The button
 * passed as doneButton is stored as confirmButton, and the field count goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class WheelPickerBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final WheelPicker wheelPicker;

    public WheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount1, Button doneButton, WheelPicker wheelPicker) {
        super(_bindingComponent, _root, _localFieldCount1);
        this.confirmButton = doneButton;
        this.wheelPicker = wheelPicker;
    }
}
