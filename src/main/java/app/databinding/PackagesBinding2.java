/*
 * Binds the packages screen: a close icon whose click is forwarded to a PackagesActivity, and a
 * RecyclerView whose items, item binding, item decoration and snap helper come from a
 * PackagesViewModel. setActivity, setViewModel and changes to the model's items list each set
 * their own dirty bit, and executeBindings uses masks over those bits to refresh only the views
 * that depend on what changed. The items list is the only observable registered, under local field
 * id 0, so list changes come back through onFieldChange.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewExtensionsKt;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.packages.PackagesActivity;
import packages.ui.PackagesViewModel;

public class PackagesBinding2 extends PackagesBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // Only the title is found by id, at slot 3; slots 1 and 2, the close icon and the list,
        // come from binding tags and have their tags cleared below.
        idIndexMap.put(com.nordaza.fitnessworld.R.id.pt_packages_title, 3);
    }
    // views
    public final ImageView closeIcon;
    public final RecyclerView packagesList;
    // variables
    public CloseClickListener closeClickListener;

    public PackagesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }
    private PackagesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the observable items list.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.closeIcon = (ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.packagesList = (RecyclerView) bindings[2];
        this.packagesList.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-rebind bit; each mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setActivity and 17 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setActivity((PackagesActivity) variable);
        }
        else if (17 == variableId) {
            setViewModel((PackagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(PackagesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 1 feeds only the close listener, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PackagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in masks 0xc and 0xd, so a new model refreshes the decoration, the snap
            // helper and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the items list registered in executeBindings; a change reported with
        // fieldId 0 sets bit 0 and, by returning true, schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the view updates
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackagesActivity activity = mActivity;
        PackagesViewModel viewModel = mViewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        CloseClickListener activityOnCloseClick;
        // Mask 0xa is activity or full rebind. With a null activity the listener is null and the
        // icon is given a null listener; otherwise the one cached CloseClickListener is reused
        // with its value pointed at the current activity.
        if ((dirtyFlags & 0xaL) != 0 && activity != null) {
            // reuse the cached listener and point it at the current activity
            activityOnCloseClick = closeClickListener;
            if (activityOnCloseClick == null) {
                activityOnCloseClick = new CloseClickListener();
                closeClickListener = activityOnCloseClick;
            }
            activityOnCloseClick.value = activity;
        } else {
            activityOnCloseClick = null;
        }
        ObservableList viewModelItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding;
        androidx.recyclerview.widget.LinearSnapHelper viewModelPackagesAdapter;
        // Mask 0xd is items, model or full rebind. Example: an items change gives 0x1, which
        // passes 0xd but not 0xc (0x1 & 0xc = 0), so only the adapter is updated and the
        // decoration and snap helper are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelItems = viewModel.items;
            } else {
                viewModelItemBinding = null;
                viewModelItems = null;
            }
            // Registers the current items list under id 0; null, when there is no model, drops the
            // listener from the previous list.
            updateRegistration(0, viewModelItems);
            // Mask 0xc is a subset of 0xd, so this check narrows the block above to model and
            // full-rebind changes.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.packagesAdapter
                viewModelPackagesAdapter = viewModel.packagesAdapter;
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
            } else {
                viewModelPackagesAdapter = null;
            }
        } else {
            viewModelPackagesAdapter = null;
            viewModelItemBinding = null;
            viewModelItems = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtilsKt.setOnClickListener(this.closeIcon, activityOnCloseClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no model the decoration passed here is null.
            RecyclerViewExtensionsKt.setItemDecoration(this.packagesList, viewModelItemDecoration);
            RecyclerView recyclerView = this.packagesList;
            // The snap helper is attached only when the model supplies one; with none, this step
            // does nothing.
            if (viewModelPackagesAdapter != null) {
                viewModelPackagesAdapter.attachToRecyclerView(recyclerView);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Item binding and items reach the RecyclerView adapter on every items, model or
            // full-rebind change; both are null when there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.packagesList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public static class CloseClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is handed to the icon; onClick forwards the
         * clicked view to this activity's onCloseClick.
         */
        public PackagesActivity value;
        @Override
        public void onClick(View view) {
            this.value.onCloseClick(view);
        }
    }
}
