/*
 * Binds a tab layout and a ViewPager from a layout with no data variables. The constructor finds
 * both by id and clears the root LinearLayout's binding tag. Each rebind only resets dirtyFlags,
 * and setVariable returns true for any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.R;

public class TabPagerBinding2 extends TabPagerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The tab layout goes to slot 1 and the pager to slot 2; slot 0 is the root, found through
        // its tag.
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.pager, 2);
    }

    public long dirtyFlags = -1L;

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewPager) bindings[2],
                (TabLayout) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single 0x1 flag marks a pending pass, so hasPendingBindings stays true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
