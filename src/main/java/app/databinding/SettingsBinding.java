/*
 * Abstract binding for a settings row that exposes a title, subtitle, value text, a switch and two
 * radio options. The constructor receives twelve views in a fixed order but keeps only seven as
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.nordaza.fitnessworld.views.RadioLinearLayout;

public abstract class SettingsBinding extends ViewDataBinding {
    public final TextView textTitle;
    public final LinearLayout layoutRoot;
    public final TextView textSubtitle;
    public final TextView textValue;
    public final RadioLinearLayout radioOption2;
    public final SwitchButton switchButton;
    public final RadioLinearLayout radioOption1;

    /**
     * Many arguments share the LinearLayout type, so swapping two of them still compiles but binds
     * the wrong view; subclasses must keep exactly this order.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchButton switchButton, LinearLayout layoutRoot, LinearLayout radioButtonHolder1
        , LinearLayout radioContainer1, RadioLinearLayout radioOption1
        , LinearLayout radioButtonHolder2, LinearLayout radioContainer2
        , LinearLayout radioButtonHolder3, RadioLinearLayout radioOption2, TextView textTitle
        , TextView textSubtitle, TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.layoutRoot = layoutRoot;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textValue = textValue;
    }
}
