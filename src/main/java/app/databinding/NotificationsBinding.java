/*
 * Holds a notifications list view and an empty-state text view, and binds no data to them. The
 * constructor fills 3 slots through mapBindings, passes slots 2 and 1 to the base class, and
 * requests a first pass through invalidateAll. executeBindings only resets the flags, so this
 * class never sets the list content.
 */
package app.databinding;

import android.widget.TextView;

import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public class NotificationsBinding extends EmptyListBinding {
    public long dirtyFlags;

    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.notifications_recycler_view, 1);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.empty_view, 2);
    }

    public NotificationsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        // Gives 3 slots: indices 1 and 2 come from the ids listed above, and slot 0 is the
        // LinearLayout whose plain tag is cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private NotificationsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[2], (EmptyRecyclerView) views[1]);
        this.dirtyFlags = -1L;
        ((android.widget.LinearLayout) views[0]).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id while storing nothing, so a caller sees success for every
        // variable.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
