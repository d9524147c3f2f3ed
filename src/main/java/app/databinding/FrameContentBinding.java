/*
 * Exposes the content container, divider and empty label passed at construction. The constructor
 * does not set imageView or viewModel, so they remain null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bottom sheet content binding.
 */
public abstract class FrameContentBinding extends ViewDataBinding {
    public FrameLayout contentContainer;
    public View divider;
    public TextView emptyLabel;
    public View imageView;
    public Object viewModel;

    public FrameContentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentContainer, View divider, TextView emptyLabel) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.emptyLabel = emptyLabel;
    }
}
