/*
 * Joins the session layout's header view, two texts, a frame, the exercise list and the progress
 * view to the base fields and registers itself on the root view. No variables are bound, so
 * rebinding only clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

/**
 * Binding of layout/activity_workout_session.xml: the session header, its exercise list and progress.
 */
public class WorkoutSessionBindingImpl extends WorkoutProgressBinding {

    public long dirtyFlags = -1L;

    public WorkoutSessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven tagged views; index 0 is the outer LinearLayout, whose layout tag is then cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private WorkoutSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (TextView) bindings[2],
                (FrameLayout) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (MetroProgressView) bindings[6]);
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
            // A single set bit is enough to report pending work; executeBindings sets it back to
            // 0.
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
        // Every variable id is refused with false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
