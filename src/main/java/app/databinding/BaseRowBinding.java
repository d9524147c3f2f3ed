/*
 * Shared base for four row layouts. Each constructor belongs to one layout and stores only that
 * layout's views, so the other view fields stay null, and a subclass should read only the fields
 * its own constructor set. The four Object fields carry the bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.nordaza.fitnessworld.views.SelectIndicator;

/**
 * Base of the row bindings with an icon, texts and buttons.
 */
public abstract class BaseRowBinding extends ViewDataBinding {
    public TextView selectedLabelView;
    public TextView countLabelView;
    public TextView groupNameView;
    public ImageView iconView;
    public TextView titleView;
    public Button primaryButton;
    public Button secondaryButton;
    public View button;
    public View mCloseButton;
    public TextView distanceView;
    public View infoButton;
    public View selectIndicator;
    public View nameView;
    public Object item;
    public Object data;
    public Object viewModel;
    public Object mItem;

    /**
     * The leading image view is accepted but not stored; only the three text labels are kept.
     */
    public BaseRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView view0, TextView selectedLabelView, TextView countLabelView, TextView groupNameView) {
        super(bindingComponent, root, localFieldCount);
        this.selectedLabelView = selectedLabelView;
        this.countLabelView = countLabelView;
        this.groupNameView = groupNameView;
    }

    public BaseRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView, Button primaryButton, Button secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * The trailing int keeps this signature apart from the others. The image button is stored
     * twice, as button and as mCloseButton, so both names reach the same view.
     */
    public BaseRowBinding(Object bindingComponent, View root, int localFieldCount, ImageButton button, View view1, TextView view2, TextView view3, int unused) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.mCloseButton = button;
    }

    /**
     * Keeps the distance, info, selection-indicator and name views. All are typed as plain View
     * except the distance text.
     */
    public BaseRowBinding(Object bindingComponent, View root, int localFieldCount, TextView distanceView, ImageView infoButton, SelectIndicator selectIndicator, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.distanceView = distanceView;
        this.infoButton = infoButton;
        this.selectIndicator = selectIndicator;
        this.nameView = nameView;
    }
}
