/*
 * Holds the views of a reminder time picker (an hours label, a time range list, a day list, and a
 * save button inside its own group) and binds no data to them. The constructor fills 7 slots,
 * passes five of them to the base class, and clears the plain tags of the two unlisted slots, 0
 * and 1. executeBindings only clears the dirty flag raised by invalidateAll.
 */
package app.databinding;

import android.widget.Button;

import bindings.ActivitySelectDaytimeBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ReminderTimeBinding extends ActivitySelectDaytimeBinding {
    public long dirtyFlags;

    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.hours_text_view, 2);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.time_range_recycler_view, 3);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.day_recycler_view, 4);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.save_button_view_group, 5);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.save_button, 6);
    }

    public ReminderTimeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        // Gives 7 slots: indices 2 to 6 come from the ids above, and 0 and 1 hold the FrameLayout
        // and the inner LinearLayout cast in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    private ReminderTimeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] views) {
        super(bindingComponent, root, 0, (RecyclerView) views[4], (TextView) views[2], (Button) views[6],
                (LinearLayout) views[5], (RecyclerView) views[3]);
        this.dirtyFlags = -1L;
        ((android.widget.FrameLayout) views[0]).setTag(null);
        ((android.widget.LinearLayout) views[1]).setTag(null);
        // Stored under a key, so the plain tags cleared just above stay cleared.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here is bound from data, so clearing the flag ends the pass.
            this.dirtyFlags = 0;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
