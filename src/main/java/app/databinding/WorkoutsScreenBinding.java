package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.NoSwipeViewPager;
import com.nordaza.fitnessworld.workouts.views.BadgesView;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

/**
 * Holds no variables of its own; all content comes from four included bindings.
 */
public class WorkoutsScreenBinding extends WorkoutsBaseBinding {

    /**
     * There are 9 slots: index 0 is the root, 1 to 4 are the included layouts, and 5 to 8 are
     * views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Layout names, slot numbers and layout resources are parallel arrays. Entry n of each
        // must describe the same include.
        includes.setIncludes(0, new String[] {"include_workouts_bottom_sheet_overlay", "include_workouts_pause_timer_bottom_sheet", "include_workouts_bottom_sheet_completion_reminder", "include_workouts_bottom_sheet_input_action_reminder"}, new int[] {1, 2, 3, 4}, new int[] {com.nordaza.fitnessworld.R.layout.include_workouts_bottom_sheet_overlay, com.nordaza.fitnessworld.R.layout.include_workouts_pause_timer_bottom_sheet, com.nordaza.fitnessworld.R.layout.include_workouts_bottom_sheet_completion_reminder, com.nordaza.fitnessworld.R.layout.include_workouts_bottom_sheet_input_action_reminder});
        viewIdMap.put(R.id.view_pager, 5);
        viewIdMap.put(R.id.close_button, 6);
        viewIdMap.put(R.id.video_badge_view, 7);
        viewIdMap.put(R.id.progress_view, 8);
    }
    public long dirtyFlags = -1L;

    public WorkoutsScreenBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, includes, viewIdMap));
    }

    private WorkoutsScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 4 matches cases 0 to 3 in G, one per included binding.
        super(component, root, 4, (ExerciseBaseBinding) bindings[4], (ImageButton) bindings[6], (AnimatedCardBinding) bindings[3], (SingleViewBaseBinding) bindings[1], (CardBinding) bindings[2], (MetroProgressView) bindings[8], (BadgesView) bindings[7], (NoSwipeViewPager) bindings[5]);
        // included bindings report to this binding as their container
        ViewDataBinding binding = this.cardButtonsBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.animatedCardBinding;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ViewDataBinding binding2 = this.pauseTimerBinding;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = this.cardBinding;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 16 is bit 4, above the four include bits 0x1 to 0x8. Each included binding is refreshed in
     * the same call.
     */
    @Override public void invalidateAll() {
      synchronized(this) {
        this.dirtyFlags = 16;      }
      this.pauseTimerBinding.invalidateAll();
      this.cardBinding.invalidateAll();
      this.animatedCardBinding.invalidateAll();
      this.cardButtonsBinding.invalidateAll();
      requestRebind();
    }

    /**
     * Reports dirty if this binding or any of the four includes is dirty.
     */
    @Override public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (pauseTimerBinding.hasPendingBindings()) {
          return true;
      }
      if (cardBinding.hasPendingBindings()) {
          return true;
      }
      if (animatedCardBinding.hasPendingBindings()) {
          return true;
      }
      if (cardButtonsBinding.hasPendingBindings()) {
          return true;
      }
      return false;
    }

    /**
     * Returns true for every id, though nothing is stored.
     */
    @Override public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from constructor order: 0 is the animated card, 1 the buttons, 2 the
        // pause timer and 3 the card. Keep it in step with bits 0x1 to 0x8.
        switch (localFieldId) {
                case 0 :
                    return onChangeAnimatedCardBinding((AnimatedCardBinding) object, fieldId);
                case 1 :
                    return onChangeCardButtonsBinding((ExerciseBaseBinding) object, fieldId);
                case 2 :
                    return onChangePauseTimerBinding((SingleViewBaseBinding) object, fieldId);
                case 3 :
                    return onChangeCardBinding((CardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnimatedCardBinding(AnimatedCardBinding animatedCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardButtonsBinding(ExerciseBaseBinding cardButtonsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePauseTimerBinding(SingleViewBaseBinding pauseTimerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBinding(CardBinding cardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Its own flags carry no view data, so this only clears them. It then calls i() on each
     * include in the same order as r().
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(pauseTimerBinding);
        executeBindingsOn(cardBinding);
        executeBindingsOn(animatedCardBinding);
        executeBindingsOn(cardButtonsBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pauseTimerBinding.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
        animatedCardBinding.setLifecycleOwner(lifecycleOwner);
        cardButtonsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
