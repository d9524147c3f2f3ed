/*
 * Binds a radio-choice layout that has no variables or expressions: the constructor finds the text
 * view, the RadioLinearLayout and the next button by id. executeBindings only clears the dirty
 * flags. setVariable returns true for any id without storing anything, and onFieldChange always
 * returns false, so rebinding never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.RadioLinearLayout;

public class RadioSelectionBinding extends RadioButtonLayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids fill slots 1–3. Slot 0 is the root layout, reached through its binding tag and
        // cleared in the constructor.
        viewIdMap.put(R.id.textView3, 1);
        viewIdMap.put(R.id.radio_linear_layout, 2);
        viewIdMap.put(R.id.next_button, 3);
    }

    public long dirtyFlags = -1L;

    public RadioSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RadioSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (Button) bindings[3],
                (RadioLinearLayout) bindings[2], (TextView) bindings[1]);

        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0x1 exists. It marks a pending pass, so hasPendingBindings reports true
            // until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
