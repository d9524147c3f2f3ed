/*
 * Binds a screen layout made of a root linear layout, an included toolbar layout and an
 * empty-state recycler view, with no variables of its own. The static tables tell mapBindings
 * where the include and the recycler sit in the bindings array. The constructor adopts the
 * toolbar's binding as a child, and from then on invalidation, pending checks, execution and the
 * lifecycle owner are all forwarded to it. A change notice from the toolbar binding marks this
 * binding dirty so the next pass runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

@SuppressWarnings("unchecked")
public class BuddiesEmptyBinding extends EmptyRecyclerBinding6 {
    public static final ViewDataBinding.IncludedLayouts includedLayout =
            new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray includedViewIds;
    static {
        // Root view 0 includes the toolbar layout, whose binding lands in slot 1.
        includedLayout.setIncludes(
                0, new String[] {"buddies_empty_state_layout"},
                new int[] {1},
                new int[] {R.layout.buddies_empty_state_layout});
        includedViewIds = new SparseIntArray();
        // The recycler view is found by id and put in slot 2, making three slots in all.
        includedViewIds.put(R.id.recycler_view, 2);
    }
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public BuddiesEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayout, includedViewIds));
    }

    private BuddiesEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: field 0 watches the toolbar binding, and onFieldChange handles
        // its notices.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (EmptyRecyclerView) bindings[2]);
        {
            // the included layout's binding is driven by this one
            ViewDataBinding binding_5 = toolbarBinding;
            if (binding_5 != null) {
                setContainedBinding(binding_5);
            }
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // This binding has no expressions of its own, so the pass only runs the child binding.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object instance, int sourceId) {
        boolean required = false;
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) instance, sourceId);
        }
        return required;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding binding_5, int sourceId) {
        // Only source id 0, a change of the whole object, counts. Other property ids are ignored
        // and report no change.
        if (sourceId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        // Invalidating the child too makes the first pass refresh the toolbar's own expressions.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers that wait for pending bindings wait
        // for the toolbar as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);

    }
}
