/*
 * Binds an activity list screen's view model to its views. setViewModel, or a change in an
 * observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, reads items and emptyState from the view model and passes them
 * to the RecyclerView adapter. The included layout held as toolbarLayout is carried along:
 * invalidation, pending-binding checks, the lifecycle owner and execution are all forwarded to it.
 * Observer slot 0 is that included binding and slot 1 is the emptyState list, matching the two
 * cases in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.ActivityListViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.dialog.Diffable;

public class ActivityListBinding extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count passed to mapBindings. The view in slot 1 includes the
        // item_activity_group_header layout, whose binding lands in slot 4 and becomes
        // toolbarLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_activity_group_header"},
            new int[] {4},
            new int[] {com.nordaza.fitnessworld.R.layout.item_activity_group_header});
        // Views found by id go to fixed slots: include_toolbar to 3 and scroll_view to 5. The
        // constructor casts those slots to View and NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.include_toolbar, 3);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.scroll_view, 5);
    }
    // Bits 0x1-0x2: observed fields, 0x4: view model, 0x8: invalidate all
    public long mDirtyFlags = -1L;
    public ActivityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observer slot count, one per localFieldId case in onFieldChange. Each cast
        // assumes the slot holds that view type, so a layout change that swaps a view type fails
        // here with ClassCastException.
        super(bindingComponent, root, 2
            , (ShapeItemBinding) bindings[4]
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[5]
            );
        setContainedBinding(this.toolbarLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        // Clearing these tags removes the markers mapBindings used to find the views; setRootTag
        // then stores this binding on root.
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending field bits are replaced. Bit 0x8 alone
                // still matches the 0xe mask in executeBindings, so the next pass reads
                // everything.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so executeBindingsOn fully rebinds it in
        // the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the included binding is asked only when
            // this one has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the one variable id this binding accepts, the same id setViewModel notifies. Any
        // other id changes nothing and returns false.
        if (17 == variableId) {
            setViewModel((ActivityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xe mask, so the next pass rereads items and emptyState and
            // resets the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ShapeItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ShapeItemBinding ToolbarLayout, int fieldId) {
        // Only whole-object notifications (BR._all) mark the slot dirty; any other property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableList ViewModelEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during the
            // pass sets fresh bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<Diffable> viewModelItems = null;
        androidx.databinding.ObservableList viewModelEmptyState = null;
        ActivityListViewModel viewModel = this.viewModel;

        // 0xe covers 0x2 (emptyState), 0x4 (view model) and 0x8 (invalidateAll). 0x1 is outside
        // it, so a toolbarLayout change alone skips this block and reaches only executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                // Moves observer slot 1 to the current emptyState list; when the view model is
                // null, the value passed is null.
                updateRegistration(1, viewModelEmptyState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The emptyState list is what the adapter displays, with item layouts chosen by items.
            // With a null view model both arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.listView, BindingCollectionAdapters.toItemBinding(viewModelItems), viewModelEmptyState, null, null, null, null);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(toolbarLayout);
    }
}
