/*
 * Binding for a measurements screen with no variables and no expressions: it only maps views into
 * slots and passes four of them to the base class. The root frame layout is slot 0. The recycler
 * view (1), the no-measurements text (2), the bottom-button layout (3) and the start button (4)
 * are found by id through viewsWithIds. dirtyFlags is set to 1 by invalidateAll and cleared by
 * executeBindings, and nothing reads it except hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public class MeasurementsBinding extends MessageListBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bit set of bindings that still have to be evaluated
    public long dirtyFlags = -1L;

    public MeasurementsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private MeasurementsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the slots in the order 3, 2, 1, 4: button layout, empty text,
        // list, start button.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (TextView) bindings[2], (EmptyRecyclerView) bindings[1], (Button) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it, since the layout has none.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is no expression to evaluate, so running the bindings only clears the pending
            // flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // viewsWithIds is created in its declaration, which runs before this static block, so
        // these puts do not act on null.
        viewsWithIds.put(com.nordaza.fitnessworld.R.id.recycler_view, 1);
        viewsWithIds.put(com.nordaza.fitnessworld.R.id.no_measurements, 2);
        viewsWithIds.put(com.nordaza.fitnessworld.R.id.mLayoutBottomButtons, 3);
        viewsWithIds.put(com.nordaza.fitnessworld.R.id.start_new_measurement, 4);
    }
}
