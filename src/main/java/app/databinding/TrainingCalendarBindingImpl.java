/*
 * Maps the calendar layout's two lists and image button onto the base fields and registers itself
 * on the root view. It holds no variables, so its only state is the pending flag, which
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

/**
 * Binding of layout/activity_training_calendar.xml: the calendar list, its button and the day list; TrainingCalendarActivity fills them.
 */
public class TrainingCalendarBindingImpl extends ListWithButtonBinding {

    /**
     * The initial all-bits value is overwritten by the constructor's invalidateAll; after that,
     * passes only toggle it between 1 and 0.
     */
    public long dirtyFlags = -1L;

    public TrainingCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four tagged views: the outer LinearLayout at index 0, then a list, the image button and
        // a second list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TrainingCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (ImageButton) bindings[2],
                (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so binding a variable to this layout has no effect.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
