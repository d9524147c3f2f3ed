/*
 * Fills a titled list from a ListWithIconsItem: the title goes to a text view, and the items, item
 * binding and spacing decoration go to a RecyclerView. No observable fields are watched, so the
 * views change only when setVariable stores a new item or invalidateAll forces a refresh. Bit 0x1
 * marks a new item and 0x2 everything; executeBindings consumes both under the lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.activity.detail.ListWithIconsItem;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.bindings.RecyclerViewExtensionsKt;

import java.util.List;

public class WorkoutListBinding2 extends ItemBinding2 {

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    public WorkoutListBinding2(DataBindingComponent bindingComponent, View root) {
        // The views are mapped first so they can be handed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Passes 0 observable fields; objects[1], the text view, becomes rightView, objects[2], the
     * RecyclerView, becomes leftView, and objects[0] is the root layout.
     */
    private WorkoutListBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (TextView) objects[1], (RecyclerView) objects[2], 2);
        ((TextView) this.rightView).setTag(null);
        ((RecyclerView) this.leftView).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class never registers a field, so nothing it sets up reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock lets an item set during binding schedule a fresh
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String extraTitle = null;
        List extraItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding extraItemBinding = null;
        RecyclerView.ItemDecoration extraSpacingDecoration = null;
        ListWithIconsItem extra = (ListWithIconsItem) this.extra;

        // Both bits share mask 0x3, so every pass re-reads all four fields; a null extra sends a
        // null title, list, binding and decoration to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (extra != null) {
                    // read extra.title
                    extraTitle = extra.title;
                    // read extra.items
                    extraItems = extra.items;
                    // read extra.itemBinding
                    extraItemBinding = extra.itemBinding;
                    // read extra.spacingDecoration
                    extraSpacingDecoration = extra.spacingDecoration;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.rightView, extraTitle);
            RecyclerViewExtensionsKt.setItemDecoration((RecyclerView) this.leftView, extraSpacingDecoration);
            BindingRecyclerViewAdapters.setAdapter((RecyclerView) this.leftView, extraItemBinding, extraItems, null, null, null, null);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 17 :
                // Only id 17 is accepted. The item's fields are read only during binding, so a
                // title reassigned in place is not shown until the item is set again or
                // invalidateAll runs.
                this.extra = (ListWithIconsItem) variable;
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(17);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // A plain assignment is enough because 0x2 lies in the only mask used.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
