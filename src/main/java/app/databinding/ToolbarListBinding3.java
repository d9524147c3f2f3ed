/*
 * Binds an archived-news view model to a RecyclerView under an included toolbar: the view model's
 * observable news list, item binding and item decoration go to the binding-collection adapter and
 * a decoration helper. Bits: 0x1 list changed, 0x2 view model replaced, 0x4 everything.
 * setViewModel, list changes and invalidateAll set these bits and request a rebind, and
 * executeBindings consumes them under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import membership.ArchivedNewsItemsViewModel;
import app.bindings.RecyclerViewExtensionsKt;

public class ToolbarListBinding3 extends ItemBinding3 {
    /**
     * The included toolbar has no binding expression, so it is mapped by id to slot 2 and passed
     * to the superclass as a plain view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.include_toolbar, 2);
    }
    public final RecyclerView recyclerView;

    /**
     * Starts as all bits but is replaced by 0x4 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ToolbarListBinding3(DataBindingComponent bindingComponent, View root) {
        // The views are mapped first so they can be handed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    /**
     * A localFieldCount of 1 leaves room for the news list, registered as local field 0;
     * objects[0] is the root layout.
     */
    private ToolbarListBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1
                , (android.view.View) objects[2]
        );
        ((ConstraintLayout) objects[0]).setTag(null);
        this.recyclerView = (RecyclerView) objects[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means that every property of the observable changed.
    private boolean onChangeViewModelNewsItems(androidx.databinding.ObservableList ViewModelNewsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList viewModelNewsItems = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAdapter = null;
        ArchivedNewsItemsViewModel viewModel = this.viewModel;

        // All three view-model fields share one mask, so a list change alone (0x1) still re-reads
        // every one of them.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newsItems
                    viewModelNewsItems = viewModel.newsItems;
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }


                // Points the list observer at the current view model's list; a null view model
                // clears the registration.
                updateRegistration(0, viewModelNewsItems);
        }
        // The decoration is reapplied only for a new view model or a full refresh. For example, a
        // list change sets only 0x1, and 0x1 & 0x6 is 0, so the decoration is left alone while the
        // adapter below is still updated.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelAdapter, viewModelNewsItems, null, null, null, null);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 17 :
                setViewModel((ArchivedNewsItemsViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ArchivedNewsItemsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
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
        // A plain assignment is enough because 0x4 lies in both masks.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
