/*
 * Holds the views of a buddy profile timeline: a profile header, a list, an empty-timeline layout
 * with its text, and a not-connected layout with a send-request button. It has no variables or
 * observables, so a binding pass does no view work and only clears a pending flag. Callers reach
 * the views through the fields of the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.BuddyProfileHeaderView;

public class BuddyTimelineBinding extends BuddyProfileBinding {
    /**
     * Gives each view id its slot in the seven-slot array that mapBindings fills. Slot 0 is the
     * root linear layout.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.profile_header_view, 1);
        idToIndex.put(R.id.recycler_view, 2);
        idToIndex.put(R.id.empty_timeline_layout, 3);
        idToIndex.put(R.id.empty_state_text_view, 4);
        idToIndex.put(R.id.not_connected_layout, 5);
        idToIndex.put(R.id.send_request, 6);
    }

    public BuddyTimelineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private BuddyTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base class takes them: empty text 4, empty layout 3,
        // not-connected layout 5, header 1, list 2, button 6.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[5],
                (BuddyProfileHeaderView) bindings[1], (RecyclerView) bindings[2], (Button) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag id, then schedules the first
        // pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, even though nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the binding as up to date.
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
            // Bit 1 makes hasPendingBindings report true until the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
