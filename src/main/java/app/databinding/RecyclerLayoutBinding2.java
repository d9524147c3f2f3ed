/*
 * Concrete binding for a LinearLayout that wraps one RecyclerView. It has no variables, so a
 * rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class RecyclerLayoutBinding2 extends RecyclerBaseBinding {

    /**
     * Tells mapBindings to place the recycler_view view in slot 1 of a two-slot array; slot 0
     * holds the root LinearLayout.
     */
    public static final SparseIntArray VIEW_INCLUDES;

    static {
        VIEW_INCLUDES = new SparseIntArray();
        VIEW_INCLUDES.put(R.id.recycler_view, 1);
    }

    /**
     * Starts as -1 (all bits set) and becomes 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public RecyclerLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_INCLUDES));
    }

    private RecyclerLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, so this binding registers no observable listeners.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering under dataBinding lets code that holds only the root view fetch this binding
        // back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
