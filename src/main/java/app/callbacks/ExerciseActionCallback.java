package app.callbacks;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseActivity;

import app.api.callback.ApiCallback;
import app.util2.DialogUtils;

/**
 * Answer of the exercise update that ExerciseActivity sends for a badge action (unskip): on
 * success the exercise is shown as not skipped again; on an error a retry sends the same action.
 */
public final class ExerciseActionCallback implements ApiCallback<ApiResponse<Void>> {
    public final ExerciseActivity activity;
    public final int action;

    public ExerciseActionCallback(ExerciseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResult(ApiResponse<Void> result, ApiError error) {
        DialogUtils.showLoading(activity, false);
        if (error != null) {
            DialogUtils.showFetchErrorDialog(activity, () -> activity.onExerciseIndexChanged(action));
            return;
        }
        activity.getPresenter().presenter.exercise.setIsSkipped(false);
        activity.videoBadgesView.setSkipBadgeState(1);
        activity.getPresenter().presenter.refreshView();
    }
}
