/*
 * Binding for a linear layout that holds a title, a progress bar and a no-swipe view pager, with
 * no data flowing into them. The three views are located through sViewsWithIds and passed to the
 * base class. setVariable returns true for every id without storing the value, and executeBindings
 * only clears mDirtyFlags. hasPendingBindings therefore turns false after the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.NoSwipeViewPager;

public class ViewPagerBinding extends PagerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.progress_bar, 2);
        // Slot numbers must match the casts in the private constructor: 1 is the title TextView, 2
        // the ProgressBar and 3 the pager. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    /**
     * Bit 0x1, set by invalidateAll, is the only bit ever set.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2], (TextView) bindings[1], (NoSwipeViewPager) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
