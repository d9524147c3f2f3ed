package requests;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseGalleryActivity;

import app.api.callback.ApiCallback;
import app.util2.DialogUtils;

/**
 * Answer of the skip request of the exercise gallery. On success the page that was current when
 * skip was pressed is marked skipped, as a skip confirmed on the swap screen is (result 1991); on
 * an error a retry sends the same skip again.
 */
public final class ExerciseSkipCallback implements ApiCallback<ApiResponse<Void>> {
    public final ExerciseGalleryActivity activity;
    public final int page;
    public final int exerciseIndex;

    public ExerciseSkipCallback(ExerciseGalleryActivity activity, int page, int exerciseIndex) {
        this.activity = activity;
        this.page = page;
        this.exerciseIndex = exerciseIndex;
    }

    @Override
    public void onResult(ApiResponse<Void> result, ApiError error) {
        DialogUtils.showLoading(activity, false);
        if (error != null) {
            DialogUtils.showFetchErrorDialog(activity, () -> activity.onExerciseIndexChanged(exerciseIndex));
            return;
        }
        activity.viewPager.setCurrentItem(page);
        activity.onActivityResult(349, 1991, null);
    }
}
