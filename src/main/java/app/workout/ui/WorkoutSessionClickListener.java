package app.workout.ui;

import android.view.View;

import com.nordaza.fitnessworld.workouts.WorkoutProgramViewController;

import callbacks.FetchCallback;

/**
 * Click listener for a workout program view, with its action chosen by the code given at
 * construction. Code 0 shows loading and asks the repository to complete the controller's program,
 * reporting back through a FetchCallback that holds the controller. Every other code tells the
 * controller its current session changed.
 */
public final class WorkoutSessionClickListener implements View.OnClickListener {
    public final int action;
    public final WorkoutProgramViewController presenter;

    public WorkoutSessionClickListener(WorkoutProgramViewController workoutProgramViewController, int i) {
        this.action = i;
        this.presenter = workoutProgramViewController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WorkoutProgramViewController workoutProgramViewController = this.presenter;
                // Loading is turned on before the repository call, and the request carries the
                // controller's current program.
                workoutProgramViewController.listener.setLoading(true);
                workoutProgramViewController.repository.completeProgram(workoutProgramViewController.program, new FetchCallback(workoutProgramViewController));
                return;
            // Any code other than 0 only triggers a session change notification on the controller.
            default:
                this.presenter.notifyCurrentSessionChanged();
                return;
        }
    }
}
