/*
 * Holds a list with a save button and a skip-step button inside a frame layout. It has no
 * variables or observables, so a binding pass only clears a pending flag, and the views reach
 * callers through the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class SkipStepBinding extends RecyclerButtonsBinding {
    /**
     * Maps the list to slot 1, save to slot 2 and skip to slot 3 of the four-slot array; slot 0 is
     * the root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.recycler_view, 1);
        idToIndex.put(R.id.save_button, 2);
        idToIndex.put(R.id.skip_step_button, 3);
    }

    public SkipStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private SkipStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the base class order: list, save button, then skip button.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, though none is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to update, so a pass only marks the binding as current.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
