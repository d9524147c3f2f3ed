/*
 * Binds a dialog layout whose root LinearLayout holds a title, a message and a confirm button, and
 * hands them to TwoTextButtonBinding. No variables or observables exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ConfirmDialogBinding3 extends TwoTextButtonBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // These ids fill slots 1 to 3 of mapBindings' array; slot 0 is the root.
        idIndexMap.put(com.nordaza.fitnessworld.R.id.dialog_title, 1);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.dialog_message, 2);
        idIndexMap.put(com.nordaza.fitnessworld.R.id.confirm_button, 3);
    }

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }
    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in button, message, title order, which is slot order 3,
        // 2, 1.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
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
        // No view reads data, so a rebind only clears the flag, after which hasPendingBindings
        // returns false.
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
