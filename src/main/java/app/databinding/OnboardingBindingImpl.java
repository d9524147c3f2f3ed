/*
 * Maps the reminder layout's four child views (an animation view, a card, a title and a button)
 * onto the base's fields and registers itself on the root. It has no variables, so a rebind only
 * clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import dk.brarono.allanaction.demo.FrameAnimationImageView;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

/**
 * Binding of layout/include_workouts_bottom_sheet_completion_reminder.xml: the completion reminder card with its animation, title and button.
 */
public class OnboardingBindingImpl extends AnimatedCardBinding {

    /**
     * Starts with every bit set, but the constructor resets it to 1 at once; hasPendingBindings
     * only tests it against zero.
     */
    public long dirtyFlags = -1L;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameAnimationImageView) bindings[1],
                (CardView) bindings[2],
                (TextView) bindings[3],
                (Button) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass right after construction.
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
        // No variable id is accepted, so false tells the caller that nothing was set.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
