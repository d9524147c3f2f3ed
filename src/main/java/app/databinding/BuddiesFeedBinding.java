/*
 * Binds a list screen made of a recycler view and an included empty-state layout, and has no
 * variables of its own. mapBindings fills three slots: the root layout (0), the nested empty-state
 * binding (1) and the recycler view (2). The class passes the lifecycle owner, invalidation,
 * pending checks and execution on to that nested binding. Its own dirtyFlags are set by
 * invalidateAll (bit 2) or by a whole-object change of local field 0 (bit 1), and executeBindings
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public class BuddiesFeedBinding extends EmptyStateListBinding {

    /**
     * Declares that the root view at slot 0 includes the empty-state layout, whose binding goes
     * into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the recycler_view id to slot 2, so the recycler view is found by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray viewsWithIds;
    // Bit set of bindings that still have to be evaluated
    public long dirtyFlags = -1L;

    public BuddiesFeedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private BuddiesFeedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of local observable fields this binding can register.
        super(bindingComponent, view, 1, (EmptyStateBinding) bindings[1], (EmptyRecyclerView) bindings[2]);
        // Registering the nested binding as a child lets the library treat its rebinds as part of
        // this binding.
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // A fieldId of 0 means the whole observed object changed; notifications for single
        // properties are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Running the nested binding here is what updates the empty-state views, since this
        // binding has no expressions of its own.
        executeBindingsOn(this.emptyState);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the nested binding still has unapplied changes, even when
        // this binding's own flags are clear.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"buddies_empty_state_layout"}, new int[]{1}, new int[]{com.nordaza.fitnessworld.R.layout.buddies_empty_state_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.nordaza.fitnessworld.R.id.recycler_view, 2);
    }
}
