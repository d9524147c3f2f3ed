/*
 * Holds a nested ToolbarBinding header and an EmptyRecyclerView, both fixed at construction, so
 * callers can reach the toolbar binding and the list view of one layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final ToolbarBinding header;
    public final EmptyRecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding header, EmptyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
