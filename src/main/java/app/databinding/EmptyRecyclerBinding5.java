/*
 * Binds a ClassBookingsViewModel to a screen holding a RecyclerView and an empty-state
 * FrameLayout. Changes to the observable emptyState and items set bits 0 and 1, setViewModel sets
 * bit 2 and invalidateAll sets bit 3. executeBindings snapshots the mask and re-registers both
 * observables. It then updates the recycler's visibility and, when the items or the model change,
 * installs an adapter built from the model's item binding, list, adapter and view holder factory.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ButtonClickableAdapter;
import app.booking.ui.ClassBookingsViewModel;
import app.dialog.Diffable;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.R;

public class EmptyRecyclerBinding5 extends PagedRecyclerBinding  {

    // Bit 0: empty state, bit 1: items, bit 2: view model, bit 3: rebind everything.
    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The empty view has an id, so it is located by id into slot 2 rather than by its binding
        // tag.
        VIEW_IDS.put(R.id.empty_view, 2);
    }

    public EmptyRecyclerBinding5(DataBindingComponent bindingComponent, View dataView) {
        this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 3, null, VIEW_IDS));
    }

    private EmptyRecyclerBinding5(DataBindingComponent bindingComponent, View dataView, Object[] views) {
        // Slot 2 (the empty view) and slot 1 (the recycler) go to the base class, and there are
        // two observed fields: 0 for emptyState and 1 for items.
        super(bindingComponent, dataView, 2, (FrameLayout) views[2], (RecyclerView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.recyclerView.setTag(null);

        dataView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 falls inside both masks 0xd and 0xe, so the next pass refreshes both the
            // visibility and the adapter.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int associationId) {
        // Local field ids match the slots given to updateRegistration: 0 for emptyState and 1 for
        // items.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyState((ObservableBoolean) value, associationId);
            case 1:
                return onChangeViewModelItems((ObservableList) value, associationId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyState(ObservableBoolean viewModelEmptyState, int associationId) {
        if (associationId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList viewModelItems, int associationId) {
        if (associationId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            // Delegating means both entry points set bit 2, notify id 17 and request a rebind in
            // the same way.
            setViewModel((ClassBookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableList viewModelItems = null;
        ButtonClickableAdapter viewModelItemEvents = null;
        BindingRecyclerViewAdapter.ViewHolderFactory viewModelViewHolderFactory = null;
        boolean viewModelEmptyStateGet = false;
        ClassBookingsViewModel viewModel = null;
        OnItemBind<Diffable> viewModelItemBinding = null;
        ObservableBoolean viewModelEmptyState = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = mViewModel;

        // 0xe includes the items bit, so any list mutation (flags 0x2) re-enters here and calls
        // setAdapter again with the same list.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelItemEvents = viewModel.itemEvents;
                viewModelViewHolderFactory = viewModel.viewHolderFactory;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItems = viewModel.items;
            }
            // Keeps slot 1 listening to the current list, or unregisters it when the model is
            // null.
            updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelEmptyState = viewModel.emptyState;
            }
            updateRegistration(0, viewModelEmptyState);
            if (viewModelEmptyState != null) {
                viewModelEmptyStateGet = viewModelEmptyState.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The recycler's visibility follows the emptyState value directly; with no model it is
            // false.
            ViewUtilsKt.setVisible(this.recyclerView, viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // itemEvents is passed in the adapter position, so the library uses that adapter
            // instance; item ids and the diff config are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelItemEvents, null, viewModelViewHolderFactory, null);
        }
    }

    @Override
    public void setViewModel(ClassBookingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
