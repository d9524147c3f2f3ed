/*
 * Wraps a LinearLayout that contains an included tab layout, whose binding, a TabsBinding2, is
 * held as content. This binding has no variables of its own. It passes invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass on to content. Dirty bits: 1
 * content changed, 2 full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaza.fitnessworld.R;

public class TabbedViewPagerBinding extends ContentBinding {

    // included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags;

    public TabbedViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // sIncludes makes mapBindings put the included layout's binding in slot 1 instead of its
        // root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private TabbedViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TabsBinding2) bindings[1]);
        this.dirtyFlags = -1L;
        ViewDataBinding contentBinding = this.content;
        if (contentBinding != null) {
            // Makes the child send its rebind requests through this binding.
            setContainedBinding(contentBinding);
        }

        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // The child keeps its own flags, so it must be invalidated on its own for a full rebind to
        // reach its views.
        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Work pending in content counts as pending here, because content is bound from this
        // binding's executeBindings.
        if (this.content.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeContent((TabsBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData inside the included layout is observed with the same owner.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // This binding has nothing of its own to set, so the pass only runs the child's bindings.
        executeBindingsOn(this.content);
    }

    private boolean onChangeContent(TabsBinding2 Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root LinearLayout that holds the include; the included binding goes to
        // slot 1, which matches the TabsBinding2 cast in the constructor.
        sIncludes.setIncludes(0, new String[]{"layout_tabbed_view_pager"}, new int[]{1}, new int[]{R.layout.layout_tabbed_view_pager});
    }
}
