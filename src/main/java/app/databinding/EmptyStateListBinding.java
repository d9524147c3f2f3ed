/*
 * Pairs a list with the included empty-state binding so a screen can reach both through one
 * object; the constructor stores them as given.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

/**
 * Base of the list bindings with an included empty state.
 */
public abstract class EmptyStateListBinding extends ViewDataBinding {
    /**
     * The nested binding of the included empty-state layout, not a plain view.
     */
    public EmptyStateBinding emptyState;
    public EmptyRecyclerView itemsList;

    public EmptyStateListBinding(Object bindingComponent, View root, int localFieldCount, EmptyStateBinding emptyState, EmptyRecyclerView itemsList) {
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
        this.itemsList = itemsList;
    }
}
