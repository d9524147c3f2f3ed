/*
 * Binds an app-bar layout whose RecyclerView shows the view model's observable item list.
 * setViewModel and list-change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the object lock, re-registers the list
 * observer and rebuilds the adapter. Bit 0x1 marks a list change, 0x2 a new view model and 0x4 a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import app.dialog.Diffable;
import torrerex.TorreRexViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.ObservableList;

public class AppBarBinding extends ToolbarRecyclerBinding3 {

    /**
     * Maps view ids to slots in the array built by mapBindings: the app bar goes to slot 2 and the
     * toolbar to slot 3, while slot 0 (the root) and slot 1 (the list) are found by their binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public long mDirtyFlags = -1L;

    public AppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.nordaza.fitnessworld.views.TitleToolbar) bindings[3]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Binding tags are only needed while mapBindings scans the view tree, so they are cleared
        // once the root and list views have been captured.
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means bits set by another thread during
        // this pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        TorreRexViewModel viewModel = mViewModel;
        // value viewModel.items
        ObservableList itemsItemsValue = null;
        // value viewModel.diffItems
        OnItemBind<Diffable> itemsDiffItems = null;

        // Mask 0x7 covers all three bits, so a list change, a new view model or invalidateAll each
        // causes the list to be read again; with a null view model both values stay null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                itemsItemsValue = viewModel.items;
                // read viewModel.diffItems
                itemsDiffItems = viewModel.diffItems;
            }
            // Moves observation from the previous list to this one, or drops it when the value is
            // null, so later list changes reach onFieldChange with local id 0.
            updateRegistration(0, itemsItemsValue);

        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemsDiffItems), itemsItemsValue, null, null, null, null);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the binding id of the view model variable
        if (17 == variableId) {
            // Any value that is not a TorreRexViewModel makes this cast throw
            // ClassCastException.
            setViewModel((TorreRexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TorreRexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return itemsItems((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean itemsItems(ObservableList itemsItems, int fieldId) {
        // Any other fieldId returns false and leaves the flags unchanged, so no rebind is marked.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
