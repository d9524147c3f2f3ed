/*
 * Holds the views of a numeric entry panel: a value and unit display, digit buttons 0 to 9, a
 * decimal key, backspace, cancel and save. There are no variables or observables, so setVariable,
 * onFieldChange and executeBindings do no view work. The binding only finds the views and hands
 * them to its base class, and any button handling must be attached through those fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class NumberPadBinding extends ButtonPanelBinding {
    /**
     * Fills 16 of the 17 slots by view id; slot 0 is the root frame layout.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        NumberPadBinding.idToIndex.put(com.nordaza.fitnessworld.R.id.cancel_button, 1);
        NumberPadBinding.idToIndex.put(R.id.value_text, 2);
        NumberPadBinding.idToIndex.put(R.id.unit_text, 3);
        // Slot numbers run 7, 8, 9, 4, 5, 6, 1, 2, 3, then decimal 13, 0 in 14 and backspace 15,
        // so a slot number is not the digit it holds.
        NumberPadBinding.idToIndex.put(R.id.number_button_7, 4);
        NumberPadBinding.idToIndex.put(R.id.number_button_8, 5);
        NumberPadBinding.idToIndex.put(R.id.number_button_9, 6);
        NumberPadBinding.idToIndex.put(R.id.number_button_4, 7);
        NumberPadBinding.idToIndex.put(R.id.number_button_5, 8);
        NumberPadBinding.idToIndex.put(R.id.number_button_6, 9);
        NumberPadBinding.idToIndex.put(R.id.number_button_1, 10);
        NumberPadBinding.idToIndex.put(R.id.number_button_2, 11);
        NumberPadBinding.idToIndex.put(R.id.number_button_3, 12);
        NumberPadBinding.idToIndex.put(R.id.number_button_decimal, 13);
        NumberPadBinding.idToIndex.put(R.id.number_button_0, 14);
        NumberPadBinding.idToIndex.put(R.id.number_button_backspace, 15);
        NumberPadBinding.idToIndex.put(R.id.save_button, 16);
    }

    public NumberPadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, NumberPadBinding.idToIndex));
    }

    private NumberPadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the digits in numeric order, so slots are passed as 14, 10, 11, 12,
        // 7, 8, 9, 4, 5, 6 for digits 0 to 9, then 15 backspace, 13 decimal, 16 save, 3 unit text
        // and 2 value text. For example, number_button_0 sits in slot 14 and is the argument right
        // after cancel.
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[14], (Button) bindings[10],
                (Button) bindings[11], (Button) bindings[12], (Button) bindings[7], (Button) bindings[8],
                (Button) bindings[9], (Button) bindings[4], (Button) bindings[5], (Button) bindings[6],
                (ImageButton) bindings[15], (Button) bindings[13], (Button) bindings[16], (TextView) bindings[3],
                (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, even though no variable is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to update, so a pass only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
