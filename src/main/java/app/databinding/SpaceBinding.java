/*
 * Abstract binding base that keeps a view and a text view from its layout. It also exposes a
 * bindable tooltip config that concrete bindings set through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.tooltip.TooltipConfig;

public abstract class SpaceBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Bindable, so a change can be announced to expressions that read it; it is null until set.
     */
    @Bindable
    public TooltipConfig viewModel;
    public final static int DEFAULT_INDEX = 0;

    public SpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, ConstraintLayout abTesting, TextView termsButton, Space faqButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        // The text view field is filled from the parameter named termsButton.
        this.textView = termsButton;
    }

    public abstract void setViewModel(@Nullable ui.tooltip.TooltipConfig viewModel);

}
