/*
 * Stores an item's action button and indicator image as plain View fields, so callers that need
 * Button or image methods must cast. The extra and listener slots stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the brand item binding.
 */
public abstract class ItemsBinding2 extends ViewDataBinding {
    public View actionButton;
    public View indicator;
    public Object extra;
    public Object listener;

    public ItemsBinding2(Object bindingComponent, View root, int localFieldCount, Button actionButton, AppCompatImageView indicator) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.indicator = indicator;
    }
}
