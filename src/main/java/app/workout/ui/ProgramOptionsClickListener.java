/*
 * One click listener shared by several buttons of the workout program options screen, with the
 * behaviour chosen by the action code given at construction. Code 0 shows a yes/no confirmation
 * whose yes button runs DispatchRunnable with the screen's WorkoutProgramsPresenter. Code 1 opens
 * the program archive, and code 2 finishes the activity. Every other code exports the program to
 * the calendar through the activity's addToCalendar. The activity reference is held as a field for
 * as long as the listener lives.
 */
package app.workout.ui;

import android.content.Intent;
import android.view.View;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.WorkoutProgramOptionsActivity;
import com.nordaza.fitnessworld.workouts.WorkoutProgramsPresenter;
import com.nordaza.fitnessworld.workouts.archive.WorkoutProgramArchiveActivity;

import java.util.Objects;

import app.booking.DispatchRunnable;
import app.ui.base.BaseActivity;
import app.util2.DialogUtils;
import app.base.PresenterActivity;

public final class ProgramOptionsClickListener implements View.OnClickListener {
    public final WorkoutProgramOptionsActivity activity;
    public final int action;

    public ProgramOptionsClickListener(WorkoutProgramOptionsActivity workoutProgramOptionsActivity, int i) {
        this.action = i;
        this.activity = workoutProgramOptionsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Nothing happens until the user confirms, and only the yes button gets a runnable,
            // while the no button is given null.
            case 0:
                PresenterActivity presenterActivity = this.activity;
                int i = WorkoutProgramOptionsActivity.defaultCode;
                // The presenter must be a WorkoutProgramsPresenter. A null presenter fails
                // at requireNonNull before any dialog shows.
                WorkoutProgramsPresenter presenter = (WorkoutProgramsPresenter) presenterActivity.presenter;
                Objects.requireNonNull(presenter);
                DialogUtils.showConfirmDialog(presenterActivity, R.string.current_workout_program_alert_text_stop_program_prompt, R.string.general_yes, new DispatchRunnable(presenter), R.string.general_no, null);
                return;
            // The archive opens on top of the options screen, which is left running.
            case 1:
                BaseActivity baseActivity = this.activity;
                int i2 = WorkoutProgramOptionsActivity.defaultCode;
                Objects.requireNonNull(baseActivity);
                baseActivity.launchActivity(new Intent(baseActivity, WorkoutProgramArchiveActivity.class), 1);
                return;
            case 2:
                BaseActivity baseActivity2 = this.activity;
                int i3 = WorkoutProgramOptionsActivity.defaultCode;
                baseActivity2.finishActivity();
                return;
            // Any code other than 0, 1 or 2, including negative values, falls into this calendar
            // export branch.
            default:
                WorkoutProgramOptionsActivity workoutProgramOptionsActivity = this.activity;
                int i4 = WorkoutProgramOptionsActivity.defaultCode;
                workoutProgramOptionsActivity.addToCalendar();
                return;
        }
    }

}
