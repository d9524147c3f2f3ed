/*
 * Maps a confirm dialog layout onto the four views its parent holds: title, message, clickable
 * confirm area and confirm text. It binds no data variables. The id map gives each of these views
 * its slot, and slot 0 is the root layout. setVariable accepts any id without storing it, and
 * executeBindings only clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding2 extends ThreeLabelBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is left out of this map because the constructor reads it as the root
        // LinearLayout.
        idIndexMap.put(com.nordaza.fitnessworld.R.id.dialog_title, 1);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.dialog_message, 2);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.confirmLayoutClickable, 3);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.confirmText, 4);
    }

    public ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, plus the ids mapped to slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in the order confirm layout, confirm text, message, title, which
        // is slots 3, 4, 2, 1 rather than slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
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
            // Bit 1 marks a pending first pass, which executeBindings consumes without touching
            // any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
