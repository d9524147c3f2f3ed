/*
 * Binds a RecyclerView under an included toolbar to a BuddiesViewModel. The view model's item
 * binding and observable buddyItems list become the adapter, and its layoutManager field is
 * applied as the item decoration. Three dirty bits drive executeBindings: 0x1 when the observed
 * list reports a whole-list change, 0x2 from setShape, and 0x4 from invalidateAll. Each pass that
 * reads the list registers it as observed field 0, which routes its changes through onFieldChange
 * back to bit 0x1.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import buddies.BuddiesViewModel;
import com.nordaza.fitnessworld.R;

public class ToolbarRecyclerBinding2 extends ShapeSelectionBinding {
    public final RecyclerView recyclerView;
    public long dirtyFlags;

    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        // Only the toolbar is found by id. Slots 0 and 1, the root layout and the recycler, are
        // not listed and get their plain tags cleared.
        viewIdIndexes.put(R.id.include_toolbar, 2);
    }

    public ToolbarRecyclerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private ToolbarRecyclerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] views) {
        // Only the toolbar slot goes to the base class; the recycler is kept in this class's own
        // field below.
        super(bindingComponent, root, 1, (View) views[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.recyclerView = (RecyclerView) views[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and then zeroed under the lock, so a list change reported
            // during this pass stays set for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final long currentDirtyFlags = dirtyFlags;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration layoutManagerLayoutManager = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding androidItemBinding = null;
        BuddiesViewModel viewModel = mShape;
        androidx.databinding.ObservableList buddyItems = null;

        // Any of the three bits rereads the adapter inputs. With a null view model, both inputs
        // stay null and are still passed on.
        if ((currentDirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                androidItemBinding = viewModel.itemBinding;
                // read viewModel.buddyItems
                buddyItems = viewModel.buddyItems;
            }
            // Registers the current list as observed field 0, so its changes reach onFieldChange
            // with localFieldId 0.
            updateRegistration(0, buddyItems);

            // The decoration is reread only for 0x2 or 0x4. For example, a list change gives flags
            // 0x1, and 0x1 & 0x6 is 0, so only the adapter is reset.
            if ((currentDirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutManager
                    layoutManagerLayoutManager = viewModel.layoutManager;
                }
            }
        }
        if ((currentDirtyFlags & 0x6L) != 0) {
            // The decoration may be null when no view model is set; it is passed on as is.
            app.bindings.RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, layoutManagerLayoutManager);
        }
        if ((currentDirtyFlags & 0x7L) != 0) {
            // The adapter is reset for every bit, because 0x7 covers the list change, a new view
            // model and a full invalidate.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, androidItemBinding, buddyItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x4 rather than OR-ing, which also replaces the -1 written by the
            // constructor; 0x4 alone passes every mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setShape((BuddiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShape(BuddiesViewModel Shape) {
        this.mShape = Shape;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the item binding, the list and the decoration.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the buddyItems list, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShapeBuddyItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShapeBuddyItems(androidx.databinding.ObservableList ShapeBuddyItems, int fieldId) {
        // field id 0 stands for a change of the whole list
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids report that the change does not affect this binding and leave the flags
        // alone.
        return false;
    }
}
