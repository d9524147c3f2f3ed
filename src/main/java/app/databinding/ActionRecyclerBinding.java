/*
 * Declares the views shared by screens with a list and one action button. A subclass passes both
 * views to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so a concrete subclass must supply the binding logic of its base class.
 */
public abstract class ActionRecyclerBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;

    public ActionRecyclerBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
