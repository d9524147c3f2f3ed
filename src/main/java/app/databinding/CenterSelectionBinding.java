/*
 * Wires a center selection layout to its views but binds no variables. The id map places five
 * views at fixed slots of a 7-entry array, and the constructor hands those views to the parent
 * together with the content layout. setVariable accepts every id without storing anything.
 * executeBindings only clears the dirty word that invalidateAll sets, so no view is ever updated
 * from data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CenterSelectionBinding extends DividedListBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(com.nordaza.fitnessworld.R.id.centerSelectionSearchToolbarInclude, 2);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.centerSelectionToolbarInclude, 3);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.recycler_view, 4);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.save_button_view_group, 5);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.save_button, 6);
    }

    public CenterSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 7 is the highest slot in idIndexMap (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private CenterSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (Button) bindings[6], (LinearLayout) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.centerSelectionContent = (LinearLayout) bindings[1];
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        // Returns true for any id, so a caller setting a variable never sees it rejected, even
        // though nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a first pass is pending; executeBindings drops it without
            // touching any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
