/*
 * An abstract binding base whose only view is one EmptyRecyclerView, handed in by a subclass next
 * to the root and field count given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public abstract class EmptyListBinding2 extends ViewDataBinding {
  public final EmptyRecyclerView recyclerView;
  
  public EmptyListBinding2(Object bindingComponent, View root, int localFieldCount, EmptyRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
