/*
 * Binds a layout with several root views to CenterCapacityBinding2, passing it a container, a
 * capacity chart bar view, three dividers and three labels. No variables or observables exist, so
 * the rebind cycle only sets and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

public class WeekCapacityBinding extends CenterCapacityBinding2 {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(com.nordaza.fitnessworld.R.id.textDay, 7);
    }

    public WeekCapacityBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks every root; slot 7 comes from the textDay id and slots 0 to 6 from
        // binding tags, so slot 0 here is a tagged view rather than a root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, null, idIndexMap));
    }
    private WeekCapacityBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root view.
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[2]
            , (CenterCapacityChartBarView) bindings[5]
            , (View) bindings[3]
            , (View) bindings[6]
            , (View) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
        );
        // Tags are cleared on the seven views located through binding tags; textDay, found by id,
        // is left as it is.
        this.container.setTag(null);
        this.capacityChart.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        // Every root gets the binding tag, so a lookup from any of them returns this binding.
        for (View root : roots) {
            root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view reads data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
