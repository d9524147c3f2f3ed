package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for this screen's layouts and text views. Subclasses pass the views in, and each
 * field is assigned once in the constructor and never changed.
 */
public abstract class ScreenContentBinding extends ViewDataBinding {

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView actionView;
    public final TextView iconView;

    /**
     * @param localBindingComponent binding component
     * @param rootView              the inflated root view
     * @param localFieldCount       number of observable fields
     * @param spacerView            spacer view
     * @param imageView             image view
     * @param topLayout             the top layout
     * @param bottomLayout          the bottom layout
     * @param titleView             title text view
     * @param subtitleView          subtitle text view
     * @param valueView             value text view
     * @param labelView             label text view
     * @param actionView            action text view
     * @param iconView              icon text view
     */
    public ScreenContentBinding(Object localBindingComponent, View rootView, int localFieldCount,
                           View spacerView, ImageView imageView,
                           ConstraintLayout topLayout, ConstraintLayout bottomLayout,
                           TextView titleView, TextView subtitleView,
                           TextView valueView, TextView labelView,
                           TextView actionView, TextView iconView) {
        // localFieldCount goes straight to ViewDataBinding. No view argument is null-checked, so a
        // null view leaves its field null.
        super(localBindingComponent, rootView, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.actionView = actionView;
        this.iconView = iconView;
    }
}
