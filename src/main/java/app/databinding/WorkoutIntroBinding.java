/*
 * Binds a workout overview page: an active workouts list, a group whose visibility follows whether
 * that list has items, a category list, an item decoration on the first list, and a dismiss
 * button. Four dirty bits feed executeBindings: 0x1 for a whole change of categoryItems, 0x2 for a
 * whole change of activeWorkoutItems, 0x4 from setViewModel and 0x8 from invalidateAll. Each
 * output step tests its own mask, so a change to one list resets only that list's adapter. Both
 * lists are observed as local fields 0 and 1, and the dismiss button posts an event through the
 * view model read at click time.
 */
package app.databinding;

import app.touch.ViewUtilsKt;
import kotlin.Unit;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class WorkoutIntroBinding extends DetailPageBinding implements listeners.PositionClickListener.PositionClickCallback {
    public final android.view.View.OnClickListener clickCallback;
    public long dirtyFlags;

    /**
     * The five unlisted slots, 0 to 4, are the views whose plain tags the constructor clears;
     * slots 5 to 12 are found by id.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.include_toolbar, 5);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.focusableItem, 6);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.nestedScroll, 7);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.textActiveWorkoutsTitle, 8);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.divider1, 9);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.textIntroductionTitle, 10);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.textIntroductionMessage, 11);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.divider2, 12);
    }

    public WorkoutIntroBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        // Gives 13 slots, indices 0 to 12, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdIndexes));
    }

    private WorkoutIntroBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] views) {
        super(bindingComponent, root, 2, (Button) views[3], (View) views[9], (View) views[12], (View) views[6],
                (Group) views[2], (View) views[5], (NestedScrollView) views[7], (RecyclerView) views[1],
                (RecyclerView) views[4], (TextView) views[8], (TextView) views[11], (TextView) views[10]);
        this.dirtyFlags = -1L;
        mButton.setTag(null);
        mGroup.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        mFirstRecycler.setTag(null);
        mSecondRecycler.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        // This is the only click position here, used for the dismiss button.
        this.clickCallback = new listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and then zeroed under the lock, so a list change reported on
            // another thread during this pass survives to the next.
            this.dirtyFlags = 0;
        }
        final long currentDirtyFlags = dirtyFlags;
        app.workout.ui.WorkoutListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList activeWorkoutItems = null;
        androidx.databinding.ObservableList categoryItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding activeWorkoutBinding = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding categoryBinding = null;
        boolean mViewModelActiveWorkoutsIsEmpty = false;
        int activeWorkoutItemCount = 0;

        // 0xf covers all four bits, so any pending change enters the read phase.
        if ((currentDirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 plus 0x4 plus 0x8. The category list is reread when it changes, when a
            // new view model arrives or on a full invalidate, but not when only the active list
            // changed.
            if ((currentDirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryItems
                    categoryItems = viewModel.categoryItems;
                    // read viewModel.categoryBinding
                    categoryBinding = viewModel.categoryBinding;
                }
                // Registers the list as local field 0, matching the case 0 branch in
                // onFieldChange.
                updateRegistration(0, categoryItems);
            }
            else {
                categoryItems = null;
                categoryBinding = null;
            }
            // 0xe is 0x2 plus 0x4 plus 0x8, applying the same rule to the active workouts list.
            if ((currentDirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeWorkoutItems
                    activeWorkoutItems = viewModel.activeWorkoutItems;
                    // read viewModel.activeWorkoutBinding
                    activeWorkoutBinding = viewModel.activeWorkoutBinding;
                }
                // Registers the list as local field 1, matching the case 1 branch in
                // onFieldChange.
                updateRegistration(1, activeWorkoutItems);

                // A null list leaves the count at 0, so the flag passed to setVisible is false. A
                // list of three items makes the count 3 and the flag true.
                if (activeWorkoutItems != null) {
                    // read viewModel.activeWorkouts.size()
                    activeWorkoutItemCount = activeWorkoutItems.size();
                }

                // read viewModel.activeWorkouts.size() > 0
                mViewModelActiveWorkoutsIsEmpty = (activeWorkoutItemCount) > (0);
            }
            else {
                activeWorkoutItems = null;
                activeWorkoutBinding = null;
            }
            // 0xc is 0x4 plus 0x8 only, so list changes never touch the decoration.
            if ((currentDirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemDecoration
                    itemDecoration = viewModel.itemDecoration;
                }
            }
        }
        // Only invalidateAll's bit attaches the click listener. A new view model needs no
        // reattaching, since onPositionClick reads mViewModel when pressed.
        if ((currentDirtyFlags & 0x8L) != 0) {
            app.touch.ViewUtilsKt.setOnClickListener(this.mButton, this.clickCallback);
        }
        if ((currentDirtyFlags & 0xeL) != 0) {
            // The group visibility and the first adapter share the 0xe mask, so both are updated
            // in the same pass from the same list.
            app.touch.ViewUtilsKt.setVisible(this.mGroup, mViewModelActiveWorkoutsIsEmpty);
            BindingRecyclerViewAdapters.setAdapter(this.mFirstRecycler, activeWorkoutBinding, activeWorkoutItems, null, null, null, null);
        }
        if ((currentDirtyFlags & 0xcL) != 0) {
            // The decoration goes on mFirstRecycler only; the category recycler gets none here.
            app.bindings.RecyclerViewExtensionsKt.setItemDecoration(this.mFirstRecycler, itemDecoration);
        }
        if ((currentDirtyFlags & 0xdL) != 0) {
            // Category list changes (0x1) reach this step without redoing the active list work
            // above.
            BindingRecyclerViewAdapters.setAdapter(this.mSecondRecycler, categoryBinding, categoryItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x8, which passes every mask in executeBindings and replaces the -1
            // from the constructor.
            dirtyFlags = 0x8L;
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
        if (17 == variableId) {
            setViewModel((app.workout.ui.WorkoutListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.workout.ui.WorkoutListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass reread both lists, both item bindings and the
            // decoration.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 for categoryItems and 1 for
        // activeWorkoutItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryItems((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelActiveWorkouts((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryItems(androidx.databinding.ObservableList ViewModelCategoryItems, int fieldId) {
        // field id 0 stands for a change of the whole list
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the flags alone and report no change.
        return false;
    }
    private boolean onChangeViewModelActiveWorkouts(androidx.databinding.ObservableList ViewModelActiveWorkouts, int fieldId) {
        // field id 0 stands for a change of the whole list
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids leave the flags alone, so the group and first adapter keep their last
        // values.
        return false;
    }
    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // listener callback
        // viewModel != null
        boolean viewModel1 = false;
        // viewModel
        app.workout.ui.WorkoutListViewModel viewModel = mViewModel;
        // viewModel != null
        viewModel1 = (viewModel) != (null);
        // With no view model set the click is ignored; otherwise a one-shot Unit value goes to
        // dismissEvent.
        if (viewModel1) {
            viewModel.dismissEvent.setValue(new app.activity.callbacks.SingleUseValue<>(Unit.INSTANCE));
        }
    }
}
