/*
 * Binds a BrandDetailViewModel to a RecyclerView, building the adapter from the model's item store
 * and observable list. Setting the model sets bit 0x2, a change to the list sets 0x1 and a full
 * invalidation sets 0x4. executeBindings tests all three with one mask, so any of them reads both
 * fields again and sets the adapter again.
 */
package app.databinding;

import databinding.BrandDetailsBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brands.BrandDetailViewModel;
import androidx.databinding.ObservableList;
import app.dialog.Diffable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.nordaza.fitnessworld.R;

public class ToolbarListBinding extends BrandDetailsBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the toolbar is found by id, in slot 2; slot 0 is the root layout and slot 1 the
        // RecyclerView.
        viewIdMap.put(R.id.defaultToolbar, 2);
    }
    public long dirtyFlags = -1L;

    public ToolbarListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    private ToolbarListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the registration of listItems.
        super(component, root, 1, (View) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public void invalidateAll() {
      synchronized(this) {
        this.dirtyFlags = 4;      }
      requestRebind();
    }

    @Override public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }

    @Override public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the only id accepted; other ids return false.
        if (17 == variableId) {
            setViewModel((BrandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BrandDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                case 0 :
                    return onChangeViewModelListItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(ObservableList ViewModelListItems, int fieldId) {
        // Only field id 0 marks the list dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock, so a list change during binding
            // marks another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandDetailViewModel viewModel = this.viewModel;
        OnItemBind<Diffable> viewModelItemStore = null;
        ObservableList viewModelListItems = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves both values null, so the adapter call receives
                // toItemBinding(null) and a null list.
                if (viewModel != null) {
                    // read viewModel.itemStore
                    viewModelItemStore = viewModel.itemStore;
                    // read viewModel.listItems
                    viewModelListItems = viewModel.listItems;
                }
                // Registering the current list keeps its changes flowing to onFieldChange; passing
                // null drops the old registration.
                updateRegistration(0, viewModelListItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // toItemBinding wraps the OnItemBind store in the ItemBinding that setAdapter
                // takes. Example: a list change gives flags 0x1, and 0x1 & 0x7 is nonzero, so the
                // adapter is set again.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemStore), viewModelListItems, null, null, null, null);
        }
    }
}
