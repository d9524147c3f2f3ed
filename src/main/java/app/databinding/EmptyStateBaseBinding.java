/*
 * Abstract data-binding base holding an empty-state text view and an EmptyRecyclerView. Its
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding and keeps both views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {
  public final TextView emptyStateView;

  public final EmptyRecyclerView recyclerView;

  public EmptyStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyStateView, EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
  }
}
