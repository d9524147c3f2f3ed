/*
 * Binds a linear-layout root that holds a recycler view and a scroll-to-bottom button, with no
 * variables or observables to update. The public constructor maps three slots, and the private one
 * passes slots 1 and 2 to the superclass. It then clears the root tag, registers the binding on
 * the root and sets bit 0x1. executeBindings only zeroes that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class ScrollListBinding extends RecyclerButtonBinding {

    /**
     * The recycler view takes slot 1 and the button slot 2, with the root at slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.scroll_to_bottom_button, 2);
    }
    /**
     * Replaced by 0x1 in the constructor, and zeroed by the first executeBindings.
     */
    public long dirtyFlags = -1;

    public ScrollListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots are reserved, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ImageButton) bindings[2]
        ) ;

        ((LinearLayout) bindings[0]).setTag(null);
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
