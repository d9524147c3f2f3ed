/*
 * LiveData observer for SwapExerciseActivity whose branch decides how it reacts. Branch 0 shows or
 * hides the loading dialog, 1 shows a fetch error dialog with a retry runnable, 2 finishes with
 * result 1991, 3 fills the exercise list adapter, and any other value finishes with result 1992
 * carrying the new exercise. Branches 0 and 1 read through takeOnce and do nothing for a null
 * wrapper or a null taken value.
 */
package app.workout.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.activity.callbacks.SingleUseValue;
import app.adapter.ItemListAdapter;
import app.util2.DialogUtils;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.fitnessworld.workouts.SwapExerciseActivity;

import java.util.List;

public final class SwapExerciseObserver implements Observer {
    public final SwapExerciseActivity activity;
    public final int branch;

    public SwapExerciseObserver(SwapExerciseActivity swapExerciseActivity, int i) {
        this.branch = i;
        this.activity = swapExerciseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.branch;
        Exercise exercise = null;
        switch (i) {
            case 0: {
                SwapExerciseActivity activity = this.activity;
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                int requestCodeNone = SwapExerciseActivity.REQUEST_CODE_NONE;
                if (singleUseValue == null) {
                    return;
                }
                // A null from takeOnce leaves the loading dialog unchanged.
                Boolean bool = (Boolean) singleUseValue.takeOnce();
                if (bool != null) {
                    DialogUtils.showLoading(activity, bool);
                    return;
                }
                return;
            }
            case 1: {
                SwapExerciseActivity activity = this.activity;
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                int requestCodeNone = SwapExerciseActivity.REQUEST_CODE_NONE;
                if (singleUseValue == null) {
                    return;
                }
                // The runnable is passed to the dialog as its retry action.
                Runnable runnable = (Runnable) singleUseValue.takeOnce();
                if (runnable != null) {
                    DialogUtils.showFetchErrorDialog(activity, runnable);
                    return;
                }
                return;
            }
            case 2: {
                SwapExerciseActivity activity = this.activity;
                int requestCodeNone = SwapExerciseActivity.REQUEST_CODE_NONE;
                // The observed value is ignored: any change finishes the screen with result code
                // 1991 and no data.
                activity.setResult(1991);
                activity.finishActivity();
                return;
            }
            case 3: {
                SwapExerciseActivity activity = this.activity;
                // The list replaces the adapter's items; a null list is passed on unchanged.
                List list = (List) obj;
                int requestCodeNone = SwapExerciseActivity.REQUEST_CODE_NONE;
                ItemListAdapter<Exercise, ?> itemListAdapter = activity.adapter;
                itemListAdapter.setItems(list);
                return;
            }
            default: {
                SwapExerciseActivity activity = this.activity;
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                int requestCodeNone = SwapExerciseActivity.REQUEST_CODE_NONE;
                // Reads value directly instead of through takeOnce; with a null wrapper, exercise
                // stays null and null is what gets wrapped.
                if (singleUseValue != null) {
                    Exercise newExercise = (Exercise) singleUseValue.value;
                    exercise = newExercise;
                }
                Intent intent = new Intent();
                intent.putExtra("result_new_exercise", org.parceler.Parcels.wrap(exercise));
                // Result code 1992 with the wrapped exercise under result_new_exercise tells the
                // caller which replacement was chosen.
                activity.setResult(1992, intent);
                activity.finishActivity();
                return;
            }
        }
    }
}
