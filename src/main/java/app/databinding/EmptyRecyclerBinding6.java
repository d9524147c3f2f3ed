/*
 * Abstract binding base holding a nested toolbar binding and an EmptyRecyclerView, both supplied
 * by a subclass constructor once the layout's views are found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public abstract class EmptyRecyclerBinding6 extends ViewDataBinding {

  public final ToolbarBinding toolbarBinding;
  public final EmptyRecyclerView emptyRecyclerView;

  public EmptyRecyclerBinding6(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarBinding, EmptyRecyclerView emptyRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.emptyRecyclerView = emptyRecyclerView;
  }

}
