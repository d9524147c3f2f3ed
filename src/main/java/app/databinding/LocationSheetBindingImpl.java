/*
 * Hands six looked-up views of a location sheet to RecyclerListBinding; it has no variables or
 * observables, so binding passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class LocationSheetBindingImpl extends RecyclerListBinding {

    /**
     * Every child view comes from this id map, while slot 0 of the bindings array is the root
     * layout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.handle, 1);
        sViewIds.put(com.nordaza.fitnessworld.R.id.title, 2);
        sViewIds.put(R.id.divider, 3);
        sViewIds.put(R.id.zipCodeHeader, 4);
        sViewIds.put(R.id.locationHeader, 5);
        sViewIds.put(R.id.list, 6);
    }
    public long dirtyFlags = -1;

    public LocationSheetBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewIds));
    }
    private LocationSheetBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 means no observable slots. Array entries are passed in the superclass's parameter
        // order (3, 1, 6, 5, 2, 4), not in slot order.
        super(component, view, 0
                , (View) bindings[3], (View) bindings[1], (RecyclerView) bindings[6]
                , (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, a pass just clears the flag so hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks that one initial pass is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
