/*
 * Binds the workout video screen, whose only bound part is an included pause timer layout. The
 * root has no expressions of its own, so each step forwards to that included CardBinding:
 * invalidateAll invalidates it, executeBindings runs its pending bindings, setLifecycleOwner
 * passes the owner on, and hasPendingBindings also asks it. Changes reported by the included
 * binding set dirty bit 1 through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ChildViewControllerLayout;
import com.nordaza.fitnessworld.workouts.views.BadgesView;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

public class WorkoutVideoBinding extends WorkoutVideoBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // The 6 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // included layout, and slots 2 to 5 the views mapped by ID below.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = layouts;
        int layoutId = R.layout.include_workouts_pause_timer_bottom_sheet;
        // Declares that the root (slot 0) includes the pause timer layout, whose binding
        // mapBindings places in slot 1.
        layouts.setIncludes(0, new String[]{"include_workouts_pause_timer_bottom_sheet"}, new int[]{1}, new int[]{layoutId});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.video_badge_view, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
    }

    public WorkoutVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private WorkoutVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included pause timer binding, which
        // onFieldChange checks.
        super(bindingComponent, root, 1, (ImageButton) bindings[3], (ChildViewControllerLayout) bindings[2], (CardBinding) bindings[1], (MetroProgressView) bindings[5], (BadgesView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // mark this binding as the container of the included pause timer binding
        ViewDataBinding binding = this.pauseTimer;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePauseTimer((CardBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePauseTimer(CardBinding pauseTimer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The pause timer binding is run even when this binding has no dirty bits, since its own
        // flags decide what it updates.
        executeBindingsOn(this.pauseTimer);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so a full rebind here also refreshes the pause
        // timer views.
        this.pauseTimer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pauseTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing this binding's lock. Pending work in the included binding alone
        // also counts as pending here.
        if (this.pauseTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
