/*
 * Feeds a BrandListViewModel's listItems into a RecyclerView through the binding-collection
 * adapter library, using the view model's itemStore to pick each row's item binding. setViewModel
 * stores the model and sets dirty bit 2, and invalidateAll sets bit 4. Changes inside the observed
 * list set bit 1 through onFieldChange. executeBindings handles all three bits the same way: it
 * re-reads the model, re-registers the list and resets the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brands.BrandListViewModel;
import app.dialog.Diffable;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.nordaza.fitnessworld.R;

public class ToolbarRecyclerBinding extends RecyclerViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.defaultToolbar, 2);
    }

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the observed listItems list that
        // executeBindings registers.
        super(bindingComponent, root, 1, (View) bindings[2], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelListItems((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelListItems(ObservableList viewModelListItems, int fieldId) {
        // Only fieldId 0, the id the list listener reports, marks the list dirty. Returning true
        // lets ViewDataBinding schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        // A value that is not a BrandListViewModel throws ClassCastException here.
        setViewModel((BrandListViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(BrandListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandListViewModel viewModel = this.viewModel;
        // bit 0: list items changed, bit 1: view model changed, bit 2: full rebind
        long dirtyFlags2 = dirtyFlags & 7;
        ObservableList viewModelListItems = null;
        OnItemBind<Diffable> viewModelItemStore = null;
        if (dirtyFlags2 != 0) {
            if (viewModel != null) {
                viewModelItemStore = viewModel.itemStore;
                viewModelListItems = viewModel.listItems;
            }
            // Moves the list listener from the previous list to the current one. With a null model
            // the list is null and the listener is removed.
            updateRegistration(0, viewModelListItems);
        }
        if (dirtyFlags2 != 0) {
            // The adapter is reset on every dirty pass, including a list change alone. With a null
            // model, both the item binding source and the list are null. The remaining adapter
            // options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemStore), viewModelListItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
