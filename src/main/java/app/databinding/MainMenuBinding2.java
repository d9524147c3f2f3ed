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
import itemlists.ItemAction2;
import listbinding.ItemBindingMap;
import listbinding.ItemsBindingHelper;
import listbinding.ListBindingAdapters;

/**
 * Binds a HomeMenuViewModel to the main menu list. Flag bits: 1 for a change in the observed items
 * (slot 0), 2 for a new view model, 4 for a full rebind from r().
 */
public class MainMenuBinding2 extends MainMenuBinding {

    public long mDirtyFlags = -1;

    /**
     * Ids 2 and 3 place the toolbar and header in the four-slot array from mapBindings. Slot 1 is
     * the recycler view and slot 0 the outer LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.header_container, 3);
    }

    public MainMenuBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainMenuBinding2(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // The 1 is the observable slot count, matching the single index 0 handled by G.
        super(dataBindingComponent, root, 1, (FrameLayout) objArr[3], (View) objArr[2], (MainMenuRecyclerView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        this.menuRecyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        r();
    }

    /**
     * Mask 7 means any pending bit. Spacing is re-read only under mask 6, so an items change alone
     * leaves the decoration as it is. The item binding and the list are read on every pass and
     * handed to bindItems.
     */
    @Override
    public void h() {
        long j;
        ItemBindingMap<Diffable> asProviderFunction;
        ItemAction2 itemActionObservableList;
        HomeMenuSpacing homeMenuSpacing;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeMenuViewModel homeMenuViewModel2 = this.viewModel;
        if ((j & 7) != 0) {
            if ((j & 6) != 0) {
                if (homeMenuViewModel2 != null) {
                    homeMenuSpacing = homeMenuViewModel2.menuSpacing;
                } else {
                    homeMenuSpacing = null;
                }
            } else {
                homeMenuSpacing = null;
            }
            if (homeMenuViewModel2 != null) {
                asProviderFunction = homeMenuViewModel2.itemBinding;
            } else {
                asProviderFunction = null;
            }
            if (homeMenuViewModel2 != null) {
                itemActionObservableList = homeMenuViewModel2.items;
            } else {
                itemActionObservableList = null;
            }
            g0(0, itemActionObservableList);
        } else {
            homeMenuSpacing = null;
            asProviderFunction = null;
            itemActionObservableList = null;
        }
        if ((j & 6) != 0) {
            RecyclerViewExtensionsKt.setItemDecoration(this.menuRecyclerView, homeMenuSpacing);
        }
        if ((j & 7) != 0) {
            ListBindingAdapters.bindItems(this.menuRecyclerView, ItemsBindingHelper.create(asProviderFunction), itemActionObservableList, null, null, null, null);
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void r() {
        synchronized (this) {
            // Assigns 4, replacing pending bits. 4 lies in both masks 6 and 7, so spacing and
            // items are both set again.
            this.mDirtyFlags = 4;
        }
        Y();
    }

    /**
     * Accepts only variable id 17. Any other id returns false.
     */
    @Override
    public boolean d0(int i, Object obj) {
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
            this.mDirtyFlags |= 2;
        }
        f(17);
        Y();
    }

    /**
     * Only slot 0 with i2 == 0 sets bit 1 and returns true. Any other slot or i2 returns false.
     */
    @Override
    public boolean G(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        ItemAction2 itemActionObservableList = (ItemAction2) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }
}
