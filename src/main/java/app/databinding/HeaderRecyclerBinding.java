/*
 * Binds a section with a header and two recycler views, one for promoted and one for regular
 * entries, from a single section model. setVariable stores the model under variable id 17 and
 * marks bit 0x1, and invalidateAll marks 0x2. executeBindings takes and clears the flags under the
 * lock and, if either bit is set, reapplies the decoration, item binding and items to both lists.
 * The two lists are always updated together, so changing the model refreshes both even if only one
 * of them differs.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.detail.RecommendedActivitiesSection;
import app.bindings.RecyclerViewExtensionsKt;
import com.nordaza.fitnessworld.R;

import java.util.List;

@SuppressWarnings("unchecked")
public class HeaderRecyclerBinding extends ItemBinding2 {
    public static final SparseIntArray HEADER_IDS = new SparseIntArray();
    static {
        // The header has an id and goes to slot 3; the other views are found by their binding
        // tags.
        HEADER_IDS.put(R.id.header, 3);
    }
    public long dirtyFlags = -1L;
    // views
    public final RecyclerView recyclerView;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            extra = (RecommendedActivitiesSection) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public HeaderRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the promoted list, 2 the regular list and 3 the
        // header.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, HEADER_IDS));
    }

    private HeaderRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent holds the promoted list as rightView, and the regular one is kept in
        // recyclerView below.
        super(bindingComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[1], 6);
        ((RecyclerView) rightView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RecommendedActivitiesSection model = (RecommendedActivitiesSection) extra;

        // Example: a model set after construction gives flags 0x2 | 0x1 = 3, so the block runs. A
        // clean binding gives 0, so a rebind with no change does nothing.
        long dirtyOnAnyLevel = dirtyFlags & 3;
        if (dirtyOnAnyLevel != 0) {

            RecyclerView.ItemDecoration promotedItemDecoration;
            me.tatarka.bindingcollectionadapter2.ItemBinding promotedItemBinding;
            List promotedItems;
            RecyclerView.ItemDecoration regularItemDecoration;
            me.tatarka.bindingcollectionadapter2.ItemBinding regularItemBinding;
            List regularItems;
            // With no model every value is null, so both lists are passed null decorations, item
            // bindings and items rather than left as they were.
            if (model != null) {
                promotedItemDecoration = model.promotedDecoration;
                promotedItemBinding = model.promotedItemBinding;
                promotedItems = model.promotedItems;
                regularItemDecoration = model.regularDecoration;
                regularItemBinding = model.regularItemBinding;
                regularItems = model.regularItems;
            } else {
                promotedItemDecoration = null;
                promotedItemBinding = null;
                promotedItems = null;
                regularItemDecoration = null;
                regularItemBinding = null;
                regularItems = null;
            }

            // For each list the decoration is applied first, then the adapter.
            RecyclerViewExtensionsKt.setItemDecoration((RecyclerView) rightView, promotedItemDecoration);
            BindingRecyclerViewAdapters.setAdapter((RecyclerView) rightView, promotedItemBinding, promotedItems, null, null, null, null);
            RecyclerViewExtensionsKt.setItemDecoration(recyclerView, regularItemDecoration);
            BindingRecyclerViewAdapters.setAdapter(recyclerView, regularItemBinding, regularItems, null, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object instance, int sourceId) {
        // The model is a plain field, not an observed one, so changes inside it never trigger a
        // rebind here. Only setVariable and invalidateAll do.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
