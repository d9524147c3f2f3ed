/*
 * Binds an activities-group view model to a RecyclerView under a toolbar. The item supplies an
 * ItemBinding, an ObservableList of entries and an item decoration, and executeBindings passes
 * them to the binding-collection adapter and the decoration helper. The list is registered as
 * local observable slot 0. List changes therefore arrive through onFieldChange, set bit 0x1 and
 * re-set the adapter without touching the decoration. setItem, called by setVariable for id 17,
 * sets bit 0x2, which refreshes both.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class RecyclerViewBinding2 extends ItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the toolbar include's id to slot 2, which the base constructor receives as a plain
        // View.
        sViewsWithIds.put(R.id.include_toolbar, 2);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // dirty flags: 0x1 item.adapter, 0x2 item, 0x4 rebind all
    public long mDirtyFlags = -1L;

    public RecyclerViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, used for item.adapter.
        super(bindingComponent, root, 1
                , (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x7 and 0x6 masks, so it alone triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((activitypicker.ActivitiesGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable activitypicker.ActivitiesGroupViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: 0x2 & 0x6 and 0x2 & 0x7 are both non-zero, so the decoration and the
            // adapter both update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        activitypicker.ActivitiesGroupViewModel item = mItem;
        // item.adapter
        androidx.databinding.ObservableList itemAdapter = null;
        // item.itemsSubject
        me.tatarka.bindingcollectionadapter2.ItemBinding<app.dialog.Diffable> itemItemsSubject = null;
        // item.itemDecoration
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemItemDecoration = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The decoration is read only when the item changed or on rebind-all. On a
                // list-only change (0x1) it stays null, and the 0x6 check below is also false, so
                // that null is never applied.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.itemDecoration
                    itemItemDecoration = item.itemDecoration;
                }
                // The item binding and the list are read for any pending bit, because the adapter
                // call needs both even when only the list changed.
                if (item != null) {
                    // read item.itemsSubject
                    itemItemsSubject = item.itemsSubject;
                    // read item.adapter
                    itemAdapter = item.adapter;
                }
            // Registers the item's list, or drops the old registration when the item is null, so
            // that list changes call onFieldChange with slot 0.
            updateRegistration(0, itemAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.bindings.RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, itemItemDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is re-set for any pending bit, including a list change. The trailing
            // nulls leave the library's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemItemsSubject, itemAdapter, null, null, null, null);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAdapter((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAdapter(androidx.databinding.ObservableList ItemAdapter, int fieldId) {
        // Example: adding an entry to the list sets 0x1. Then 0x1 & 0x7 re-runs setAdapter, while
        // 0x1 & 0x6 = 0 skips the decoration.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
