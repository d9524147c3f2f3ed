/*
 * Binds a menu screen's RecyclerView to a HomeMenuViewModel. Setters only record dirty bits and
 * request a rebind. executeBindings later reads the model's item list, item-binding callback and
 * spacing decoration, and applies them to the RecyclerView. The item list is observed, so list
 * changes trigger a new pass even when the model itself is unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.RecyclerViewExtensionsKt;
import app.home.HomeMenuViewModel;
import app.ui.decoration.HomeMenuSpacing;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.MainMenuRecyclerView;
import app.dialog.Diffable;
import androidx.databinding.ObservableList;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class MainMenuBinding2 extends MainMenuBinding {

    /**
     * Bit 1 means the observed item list changed, bit 2 means a new view model, and bit 4 means a
     * full rebind. The initial -1 sets every bit until the constructor's invalidateAll narrows the
     * value to 4.
     */
    public long mDirtyFlags = -1;

    /**
     * Maps layout ids to slots in the array that mapBindings fills. The views that have only an id
     * land in slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.header_container, 3);
    }

    public MainMenuBinding2(DataBindingComponent dataBindingComponent, View root) {
        // Asks mapBindings for four slots: 0 for the root LinearLayout, 1 for the RecyclerView, 2
        // for the toolbar include and 3 for the header container.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainMenuBinding2(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // localFieldCount is 1 because a single observable, the item list, is registered, at local
        // index 0.
        super(dataBindingComponent, root, 1, (FrameLayout) objArr[3], (View) objArr[2], (MainMenuRecyclerView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        this.menuRecyclerView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so DataBindingUtil can find it
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 so the first pass applies both the decoration and the adapter.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        OnItemBind<Diffable> asProviderFunction;
        ObservableList itemActionObservableList;
        HomeMenuSpacing homeMenuSpacing;
        // Copies the bits and clears them under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeMenuViewModel homeMenuViewModel2 = this.viewModel;
        // Any of bits 1, 2 or 4 (mask 7) means the list and callback must be re-read.
        if ((j & 7) != 0) {
            // The spacing is re-read only for a new model or a full rebind (mask 6). A list change
            // alone leaves the decoration untouched.
            if ((j & 6) != 0) {
                if (homeMenuViewModel2 != null) {
                    homeMenuSpacing = homeMenuViewModel2.progressState;
                } else {
                    homeMenuSpacing = null;
                }
            } else {
                homeMenuSpacing = null;
            }
            if (homeMenuViewModel2 != null) {
                asProviderFunction = homeMenuViewModel2.callbacks;
            } else {
                asProviderFunction = null;
            }
            if (homeMenuViewModel2 != null) {
                itemActionObservableList = homeMenuViewModel2.items;
            } else {
                itemActionObservableList = null;
            }
            // Registers the list at local index 0 so its changes reach onFieldChange. When the
            // model is null, passing null drops the listener from the previous list.
            updateRegistration(0, itemActionObservableList);
        } else {
            homeMenuSpacing = null;
            asProviderFunction = null;
            itemActionObservableList = null;
        }
        if ((j & 6) != 0) {
            RecyclerViewExtensionsKt.setItemDecoration(this.menuRecyclerView, homeMenuSpacing);
        }
        if ((j & 7) != 0) {
            // The adapter is set again for any dirty bit, including a plain list change.
            // toItemBinding wraps the model's OnItemBind callback, and a null model yields a null
            // list.
            BindingRecyclerViewAdapters.setAdapter(this.menuRecyclerView, BindingCollectionAdapters.toItemBinding(asProviderFunction), itemActionObservableList, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every check in executeBindings includes bit 4,
            // which already covers the other bits.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 17 is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (17 != i) {
            return false;
        }
        setViewModel((HomeMenuViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(HomeMenuViewModel homeMenuViewModel) {
        this.viewModel = homeMenuViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the decoration, list and callback from the new
            // model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only local index 0, the item list, is registered, so any other index is ignored.
        if (i != 0) {
            return false;
        }
        ObservableList itemActionObservableList = (ObservableList) obj;
        // Only field id 0 marks the list dirty. Returning true makes ViewDataBinding schedule a
        // rebind, while false requests none.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }
}
