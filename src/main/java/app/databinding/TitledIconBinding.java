/*
 * Abstract holder for a layout with two texts and an icon, plus two public variable fields, an
 * activity listener and an ImageAndTextItem, that nothing here assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.activity.detail.ActivityDescriptionViewModel;
import app.activity.detail.ImageAndTextItem;

public abstract class TitledIconBinding extends ViewDataBinding {
    // views
    public final TextView firstText;
    public final ImageView icon;
    public final TextView secondText;
    // variables
    public ActivityDescriptionViewModel.ActivityListener mActivity;
    public ImageAndTextItem mViewModel;

    /**
     * Arguments come as first text, second text, icon.
     */
    public TitledIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.icon = icon;
        this.secondText = secondText;
    }

}
