/*
 * Holds a screen's view pager and cancel button, found through an id-to-slot table and passed to
 * PagerBaseBinding. No variables or observables are bound, so a pass only clears the single
 * pending bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.NoSwipeViewPager;

public class ViewPagerBinding3 extends PagerBaseBinding {

    /**
     * Slot 0 is the root FrameLayout; view_pager takes slot 1 and cancel_button takes slot 2,
     * giving the array size of 3 requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.view_pager, 1);
                sViewsWithIds.put(com.nordaza.fitnessworld.R.id.cancel_button, 2);
    }

    public long mDirtyFlags = -1;

    public ViewPagerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the cancel button first and the pager second, the reverse of
        // slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (NoSwipeViewPager) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Scheduled last, so the first pass runs after the root is tagged with this binding.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
                requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Reports every variable id as accepted without storing anything.
            return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
