/*
 * Re-runs a failed request by checking which owner the retry was built for and calling that
 * owner's own load or submit path again. Several branches first show a loading indicator and pass
 * a fresh FetchCallback around the same owner, so the answer lands where the first attempt's would
 * have. A target of any other type makes run do nothing.
 */
package actions;

import com.nordaza.domain.api.model.workouts.UpdateWorkoutSessionDateRequestBody;
import com.nordaza.fitnessworld.login.ForgotCredentialsActivity;
import com.nordaza.fitnessworld.statistics.TrainingCalendarActivity;
import com.nordaza.fitnessworld.workouts.WorkoutProgramViewController;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseSetPresenter;
import com.nordaza.fitnessworld.workouts.exercises.ProgramCompleteInterstitialActivity;
import com.nordaza.fitnessworld.workouts.schedule.EditSessionActivity;
import com.nordaza.fitnessworld.workouts.schedule.WorkoutProgramSubmitter;

import app.repository.ApiResponseCallback;
import app.repository.ObservableRequests;
import app.util2.DialogUtils;
import app.workout.ui.WorkoutListViewModel;
import callbacks.FetchCallback;

/**
 * The retry button of a failed load: sends the same request again for the screen it was made for,
 * with a new FetchCallback of the same kind.
 */
public final class RetryAction implements Runnable {
    /**
     * Held as Object so that one class can serve every owner below; run picks the branch by the
     * runtime type.
     */
    public final Object target;

    public RetryAction(Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        // The instanceof checks run in order and the first matching type wins.
        if (target instanceof TrainingCalendarActivity) {
            TrainingCalendarActivity activity = (TrainingCalendarActivity) target;
            DialogUtils.showLoadingOverlay(activity, true);
            // The calendar's controller reloads its state, and the callback reports back to that
            // same controller.
            activity.controller.state.load(new FetchCallback(activity.controller));
        } else if (target instanceof WorkoutProgramViewController) {
            WorkoutProgramViewController controller = (WorkoutProgramViewController) target;
            controller.listener.setLoading(true);
            // Retries completing the controller's current program; setLoading(true) above lets its
            // listener show progress while the request runs.
            controller.repository.completeProgram(controller.program, new FetchCallback(controller));
        } else if (target instanceof WorkoutListViewModel) {
            ((WorkoutListViewModel) target).loadPrograms();
        } else if (target instanceof ExerciseSetPresenter) {
            ExerciseSetPresenter presenter = (ExerciseSetPresenter) target;
            // Reloads the presenter's own exercise set, which is the same one the failed load
            // used.
            presenter.loadExerciseSet(presenter.exerciseSet);
        } else if (target instanceof ProgramCompleteInterstitialActivity) {
            ProgramCompleteInterstitialActivity activity = (ProgramCompleteInterstitialActivity) target;
            DialogUtils.showLoadingOverlay(activity, true);
            activity.loader.completeProgram(activity.program, new FetchCallback(activity));
        } else if (target instanceof EditSessionActivity) {
            EditSessionActivity activity = (EditSessionActivity) target;
            DialogUtils.showLoadingOverlay(activity, true);
            // The request body is rebuilt from the activity's current session and selected date,
            // so a date picked after the failure is the one that gets sent.
            ObservableRequests.subscribe(new ApiResponseCallback(new FetchCallback(activity), 3),
                    activity.apiClient.getApiServices().authService.editWorkoutProgram(
                            UpdateWorkoutSessionDateRequestBody.from(activity.session, activity.selectedDate)));
        } else if (target instanceof WorkoutProgramSubmitter) {
            ((WorkoutProgramSubmitter) target).submitProgram();
        } else if (target instanceof ForgotCredentialsActivity) {
            ((ForgotCredentialsActivity) target).submitEmail();
        }
    }
}
