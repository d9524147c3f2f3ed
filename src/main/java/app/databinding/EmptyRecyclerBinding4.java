/*
 * Binds a list screen whose RecyclerView shows a presenter's observable item list with an item
 * decoration taken from the same presenter. setPresenter and list-change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the object
 * lock, then updates the decoration and adapter depending on which bits are set. Bit 0x1 marks a
 * list change, 0x2 a new presenter and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.challenges.ChallengesListViewModel;
import app.bindings.RecyclerViewExtensionsKt;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerBinding4 extends ListScreenBinding2 {

    /**
     * The include toolbar goes to slot 2 and the empty view to slot 3; slot 0 (the root) and slot
     * 1 (the list) are found by binding tags, which are cleared after capture below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.include_toolbar, 2);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.empty_view, 3);
    }

    public long mDirtyFlags = -1L;

    public EmptyRecyclerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EmptyRecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration, used by local id 0 for the item list.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (View) bindings[2]
                , (com.nordaza.fitnessworld.widgets.EmptyRecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field presenter
        ChallengesListViewModel presenter = mPresenter;
        // value presenter.itemsLiveData
        ObservableList itemsItemsValue = null;
        // value presenter.diffListener
        OnItemBind<androidx.lifecycle.ViewModel> itemsDiffListener = null;
        // value presenter.subscriptionsHelper
        RecyclerView.ItemDecoration subscriptionsHelper = null;

        // Mask 0x7 includes every bit, so the list and its item binding are read again for any
        // change; with a null presenter both stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.itemsLiveData
                    itemsItemsValue = presenter.itemsLiveData;
                    // read presenter.diffListener
                    itemsDiffListener = presenter.diffListener;
                }
            // Moves observation to the current list, or drops it when null, so later list changes
            // call onFieldChange with local id 0.
            updateRegistration(0, itemsItemsValue);

        }
        // Mask 0x6 leaves out the list-change bit. For example, a list change alone gives flags
        // 0x1: 0x1 & 0x7 is nonzero so the adapter is set again, but 0x1 & 0x6 is 0 so the
        // decoration is not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (presenter != null) {
                    // read presenter.subscriptionsHelper
                    subscriptionsHelper = presenter.subscriptionsHelper;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, subscriptionsHelper);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemsDiffListener), itemsItemsValue, null, null, null, null);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls inside both masks, so the first pass after construction sets both the
            // decoration and the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }





    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding id of the presenter variable
        if (17 == variableId) {
            // A value that is not a ChallengesListViewModel makes this cast throw
            // ClassCastException; null is passed through.
            setPresenter((ChallengesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ChallengesListViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new presenter refreshes the decoration as well
            // as the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return itemsLiveData((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean itemsLiveData(ObservableList itemsLiveData, int fieldId) {
        // Only fieldId 0 marks the list bit; any other id returns false and sets no flag.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
