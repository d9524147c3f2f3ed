/*
 * Links the buddies layout's pager and tab strip to the base fields and registers itself on the
 * root view. The layout binds no variables or observables, so every override either refuses input
 * or just clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

/**
 * Binding of layout/activity_my_buddies.xml: the buddies pager and its tabs.
 */
public class TabLayoutBindingImpl extends TabbedPagerBinding2 {

    public long dirtyFlags = -1L;

    public TabLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: index 0 is the outer LinearLayout, 1 the pager and 2 the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewPager) bindings[1],
                (TabLayout) bindings[2]);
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
            // Any nonzero value means pending; 1 is enough because executeBindings has nothing to
            // choose between.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
