/*
 * Holds the child views and bound variables shared by two row layouts. Each constructor fills only
 * the views of its own layout, so the other layout's fields stay null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item bindings with a text and an action view.
 */
public abstract class ActionBaseBinding extends ViewDataBinding {
    public TextView leftView;
    public Button rightView;
    public View imageView;
    public View text;
    public Object item;
    public Object model;

    public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView leftView, Button rightView) {
        super(bindingComponent, root, localFieldCount);
        this.leftView = leftView;
        this.rightView = rightView;
    }

    /**
     * The trailing int only keeps this signature apart from the first constructor; it is not read.
     */
    public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView text, int unused) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.text = text;
    }
}
