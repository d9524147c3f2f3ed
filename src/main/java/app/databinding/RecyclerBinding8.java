/*
 * Binds a RecyclerView to a PercentageBarsItem held in the inherited binding field. The item
 * supplies a list of items, an item decoration and an item binding, which are applied as the
 * view's decoration and adapter. Setting the variable marks bit 0x1 and invalidateAll marks bit
 * 0x2; either one triggers a full reapply in executeBindings, since nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewExtensionsKt;
import com.nordaza.fitnessworld.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.activity.detail.PercentageBarsItem;

import java.util.List;

public class RecyclerBinding8 extends GenericBaseBinding {

    public long mDirtyFlags = -1;
    // views
    public final RecyclerView recyclerView;

    public RecyclerBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned after the base constructor and tagged null like the root. This must happen
        // before invalidateAll so the first pass can use the view.
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
                requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a pass runs only after setVariable or invalidateAll;
        // replacing the item's fields in place is not noticed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field localize variables
        PercentageBarsItem binding = (PercentageBarsItem) RecyclerBinding8.this.binding;
        List bindingItems = null;
        RecyclerView.ItemDecoration binding_1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding binding_2 = null;

    // 0x3 covers both bits, so every pass with any flag set reapplies both the decoration and the
    // adapter.
    final boolean bindingJavaLangObjectNullDirtyFlags = (dirtyFlags & 0x3L) != 0;

        if (bindingJavaLangObjectNullDirtyFlags) {
            // With a null item, the decoration, item binding and list all stay null and are passed
            // as null below.
            if(binding != null) {
                // read binding.items
                    bindingItems = binding.items;
                // read binding.spacingDecoration
                    binding_1 = binding.spacingDecoration;
                // read binding.binding
                    binding_2 = binding.itemBinding;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, binding_1);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, binding_2, bindingItems, null, null, null, null);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted: the item is cast and stored, bit 0x1 is set, property 17 is
        // notified and a rebind is scheduled. Other ids return false.
        if (17 == variableId) {
            this.binding = (PercentageBarsItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
