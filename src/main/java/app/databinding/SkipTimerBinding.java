/*
 * Wraps a card layout holding a description, a timer text and a skip button. These are found by
 * view id and passed to the parent together with the root CardView and the LinearLayout that holds
 * the timer. Nothing is bound to variables, so each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class SkipTimerBinding extends CardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public SkipTimerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root CardView, and 1 to 4 are filled by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private SkipTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView in slot 0 is both passed to the parent and has its tag cleared on the
        // next line.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[2], (Button) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit makes hasPendingBindings report one pass after invalidation.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers match the casts in the private constructor: timer_layout is the
        // LinearLayout at 1, description 2, timer_text 3, skip_button the Button at 4.
        sViewsWithIds.put(R.id.timer_layout, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.timer_text, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
    }
}
