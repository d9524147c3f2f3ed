/*
 * Holds a screen's toolbar, view pager and save-search button, found through an id-to-slot table
 * and handed to ViewPagerBaseBinding. Nothing is bound from a model or observed, so
 * executeBindings only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.booking.BookingSearchViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.TitleToolbar;

public class SearchPagerBinding extends ViewPagerBaseBinding {

    /**
     * Slot 0 in the array from mapBindings is the root CoordinatorLayout. The three ids take slots
     * 1 to 3, which is why four views are requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.toolbar, 1);
                sViewsWithIds.put(R.id.pager, 2);
                sViewsWithIds.put(R.id.save_search, 3);
    }

    /**
     * -1 marks a pass as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public SearchPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order (pager, save button, toolbar), not in
        // slot order.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (FloatingActionButton) bindings[3]
            , (TitleToolbar) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the only bit this binding sets; any nonzero value makes hasPendingBindings true.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
                requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock used by invalidateAll and hasPendingBindings, so
        // flag reads stay consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is forwarded to setPagerViewModel and reported as accepted; other ids return
        // false.
        if (17 == variableId) {
            setPagerViewModel((BookingSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerViewModel(@Nullable BookingSearchViewModel ViewModel) {
    }
}
