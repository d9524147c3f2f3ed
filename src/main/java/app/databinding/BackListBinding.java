/*
 * Binds a frame-rooted layout that holds a recycler view and a back button, and it has no
 * variables or observables to update. The public constructor maps the view tree into a three-slot
 * array. The private one passes slots 1 and 2 to the superclass, clears the root tag, registers
 * itself on the root and marks itself dirty. executeBindings then only zeroes that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class BackListBinding extends ImageButtonListBinding {

    /**
     * Gives each id-located view its slot in the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for three entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.back_button, 2);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and the first
     * executeBindings brings it to zero, which is when hasPendingBindings turns false.
     */
    public long dirtyFlags = -1;

    public BackListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private BackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is ever passed to updateRegistration.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (RecyclerView) bindings[1]
        ) ;

        ((FrameLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
