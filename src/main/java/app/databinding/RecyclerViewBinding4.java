/*
 * Abstract binding base for a layout with one recycler view and a SavedSearchesViewModel variable,
 * which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.SavedSearchesViewModel;

public abstract class RecyclerViewBinding4 extends ViewDataBinding {

  /**
   * Not final, unlike the view field, so setViewModel can replace it.
   */
  public SavedSearchesViewModel viewModel;
  public final RecyclerView recyclerView;

  public RecyclerViewBinding4(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(SavedSearchesViewModel viewModel);
}
