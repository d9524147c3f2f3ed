/*
 * Abstract base binding for a layout whose only bound view is a FrameLayout, holding a
 * FeedbackViewHolder as its model; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.rating2.FeedbackViewHolder;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {

    public FeedbackViewHolder mViewModel;

    // views
    public final FrameLayout rootLayout;

    /**
     * Passes the component, root and local field count through to ViewDataBinding and keeps the
     * FrameLayout in a final field.
     */
    public FrameLayoutBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , FrameLayout rootLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable FeedbackViewHolder ViewModel);
}
