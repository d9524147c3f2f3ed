/*
 * Shares one field set among four card layouts. Each constructor fills just the fields that match
 * its layout's views and leaves the rest null, so code that reads a field must know which layout
 * built the binding. No constructor sets the data, loading or click slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nordaza.fitnessworld.views.OverlapPreventionConstraintLayout;
import com.pixelcan.inkpageindicator.InkPageIndicator;

/**
 * Base of the clickable card bindings.
 */
public abstract class ClickableCardBindingBase extends ViewDataBinding {
    public View button;
    public TextView titleText;
    public View divider;
    public TextView descriptionText;
    /**
     * Typed Object so it can hold the page indicator; only the pager form sets it.
     */
    public Object indicator;
    public View imageView;
    public View rootLayout;
    public TextView titleView;
    public ImageView iconView;
    public TextView subtitleView;
    public Object extra;
    public Object data;
    public Object mLoadingItem;
    public Object mClickListener;

    /**
     * Pager card: stores the button, the page indicator and the title text.
     */
    public ClickableCardBindingBase(Object bindingComponent, View root, int localFieldCount, Button button, LinearLayout view1, InkPageIndicator indicator, ProgressBar view3, RecyclerView view4, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.indicator = indicator;
        this.titleText = titleText;
    }

    /**
     * Row card: stores the overlap-preventing root, the title, the icon and the subtitle; no other
     * field is set.
     */
    public ClickableCardBindingBase(Object bindingComponent, View root, int localFieldCount, OverlapPreventionConstraintLayout rootLayout, TextView titleView, ImageView iconView, TextView subtitleView, LinearLayout view4) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /**
     * Described card: stores the description, the divider and the title.
     */
    public ClickableCardBindingBase(Object bindingComponent, View root, int localFieldCount, TextView descriptionText, View divider, FrameLayout view2, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * Button card: stores the button, the divider and the title; descriptionText stays null,
     * unlike the previous form.
     */
    public ClickableCardBindingBase(Object bindingComponent, View root, int localFieldCount, Button button, TextView view1, View divider, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.divider = divider;
        this.titleText = titleText;
    }
}
