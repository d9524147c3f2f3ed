/*
 * Locates seven CardCheckButton day buttons, a save button, a skip button and a text view, and
 * hands them to the superclass. The layout has no bound expressions, so executeBindings only
 * clears the dirty flag and setVariable reports every id as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardCheckButton;

public class WeekdayPickerBinding extends ButtonPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 7 hold Monday to Sunday, 8 the save button, 9 the skip button and 10 the text
        // view. Slot 0 is the FrameLayout root, which gives the 11 slots requested in the
        // constructor.
        sparseIntArray.put(R.id.day_monday, 1);
        sViewsWithIds.put(R.id.day_tuesday, 2);
        sViewsWithIds.put(R.id.day_wednesday, 3);
        sViewsWithIds.put(R.id.day_thursday, 4);
        sViewsWithIds.put(R.id.day_friday, 5);
        sViewsWithIds.put(R.id.day_saturday, 6);
        sViewsWithIds.put(R.id.day_sunday, 7);
        sViewsWithIds.put(R.id.save_button, 8);
        sViewsWithIds.put(R.id.skip_step_button, 9);
        sViewsWithIds.put(R.id.typefaceTextView2, 10);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public WeekdayPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private WeekdayPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The day buttons are passed in alphabetical order of their IDs (friday, monday, saturday,
        // sunday, thursday, tuesday, wednesday), so slot 5 comes first. This order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0, (CardCheckButton) bindings[5], (CardCheckButton) bindings[1], (CardCheckButton) bindings[6], (CardCheckButton) bindings[7], (CardCheckButton) bindings[4], (CardCheckButton) bindings[2], (CardCheckButton) bindings[3], (Button) bindings[8], (Button) bindings[9], (TextView) bindings[10]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
