/*
 * Shared base for three card layouts that have a button. Each constructor matches one layout's
 * view list and stores a different subset of those views, so which fields are non-null depends on
 * the constructor used. The Object fields hold the bound variables as plain references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the card bindings with a button.
 */
public abstract class BaseButtonCardBinding extends ViewDataBinding {
    public View button;
    public View mButton;
    public View mScroll;
    public TextView titleView;
    public TextView descriptionView;
    public RecyclerView recyclerView;
    public Object mItem;
    public Object data;
    public Object presenter;
    public Object mViewClickListener;

    /**
     * Only the button is stored; the card and text views passed in are not kept.
     */
    public BaseButtonCardBinding(Object bindingComponent, View root, int localFieldCount, Button button, CardView view1, TextView view2, View view3, TextView view4) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    /**
     * Stores the compat button and the scroll container; this layout's other views are not kept.
     */
    public BaseButtonCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton mButton, View view1, CardView view2, NestedScrollView mScroll, TextView view4, TextView view5) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = mButton;
        this.mScroll = mScroll;
    }

    /**
     * In this layout the title, description and list views are all kept.
     */
    public BaseButtonCardBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView descriptionView, LinearLayout view2, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.descriptionView = descriptionView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
