/*
 * Binds a root linear layout and one recycler view to a saved-searches view model. The model
 * supplies the list's item binding, its observable list of searches and its item decoration.
 * setViewModel marks bit 0x2, a change in the observed list marks 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings reads and clears the bits under the lock; it reapplies
 * the adapter on any of them but the decoration only on 0x2 or 0x4. Registering local field 0 on
 * the current list during each pass is what lets later list changes reach onFieldChange.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewExtensionsKt;
import app.booking.ui.SavedSearchesViewModel;
import app.booking.ui.SearchSummaryViewModel;
import com.nordaza.fitnessworld.R;

public class ListSectionBinding extends RecyclerViewBinding4 {

  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ListSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SavedSearchesViewModel model = viewModel;
    RecyclerView.ItemDecoration itemDecoration = null;
    // items carries the model's itemsStream and is passed as the item binding; binding carries
    // searchItems and is passed as the list.
    me.tatarka.bindingcollectionadapter2.ItemBinding<SearchSummaryViewModel> items = null;
    me.tatarka.bindingcollectionadapter2.collections.DiffObservableList binding = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // The decoration is read only when it will be applied, so on a list change alone it stays
      // null and unused.
      if ((dirtyFlags & 0x6L) != 0) {
        if (model != null) {
          // read model.layoutConfig
          itemDecoration = model.layoutConfig;
        }
      }
      if (model != null) {
        // read model.itemsStream
        items = model.itemsStream;
        // read model.searchItems
        binding = model.searchItems;
      }
      // Moves the watch to the current list, or drops it when the model or list is null. This way
      // a replaced model's old list no longer triggers rebinds.
      updateRegistration(0, binding);
    }

    // RecyclerView.ItemDecoration is applied again only when the view model changes or on invalidateAll. With a null
    // model it is set to null.
    if ((dirtyFlags & 0x6L) != 0) {
      RecyclerViewExtensionsKt.setItemDecoration(recyclerView, itemDecoration);
    }
    // Example: a list change alone gives 0x1. 0x1 & 0x6 is 0, so the decoration is kept, while 0x1
    // & 0x7 is nonzero, so the adapter gets the list again.
    if ((dirtyFlags & 0x7L) != 0) {
      BindingRecyclerViewAdapters.setAdapter(recyclerView, items, binding, null, null, null, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int sourceId) {
    boolean required = false;
    switch (localFieldId) {
      case 0 :
        return onChangeSearchItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList) obj, sourceId);
    }
    return required;
  }

  private boolean onChangeSearchItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList SearchItems,
      int sourceId) {
    // Only a whole-object change notice, source id 0, marks the list dirty.
    if (sourceId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (17 == variableId) {
      // Variable id 17 goes through setViewModel so it gets the same dirty bit and rebind request.
      setViewModel((SavedSearchesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SavedSearchesViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

}
