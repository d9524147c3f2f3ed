/*
 * An abstract binding base exposing a frame container and a RecyclerView as final fields, plus a
 * public ClassBookingsViewModel slot, while setViewModel is left for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.ClassBookingsViewModel;

public abstract class PagedRecyclerBinding extends ViewDataBinding {
  public final FrameLayout container;
  
  public final RecyclerView recyclerView;
  
  public ClassBookingsViewModel mViewModel;
  
  public PagedRecyclerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }
  
  public abstract void setViewModel(ClassBookingsViewModel viewModel);
}
