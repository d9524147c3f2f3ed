/*
 * RxJava consumer with two uses, picked by the constructor that built it. Built with the program
 * options activity, it takes a calendar permission result. A grant runs the calendar export, and a
 * rationale case shows a snackbar. Any other result opens a dialog whose positive button runs
 * DispatchRunnable with the activity. Built with the workout detail view model, it is passed the
 * disposable on subscribe and posts a FlagAction(true) on the model's event bus. The action code
 * and target type are paired by the constructors, and accept casts target based on action.
 */
package app.workout.ui;

import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.OptionDialog;
import com.nordaza.fitnessworld.workouts.WorkoutProgramOptionsActivity;

import java.util.Objects;

import ui.common.FlagAction;
import app.booking.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramOptionsConsumer implements io.reactivex.functions.Consumer {
    public final int action;
    /**
     * Holds either the activity or the view model; a mismatch with action would fail at the casts
     * in accept.
     */
    public final Object target;

    public ProgramOptionsConsumer(WorkoutProgramOptionsActivity workoutProgramOptionsActivity) {
        this.action = 0;
        this.target = workoutProgramOptionsActivity;
    }

    public ProgramOptionsConsumer(WorkoutDetailViewModel workoutDetailViewModel) {
        this.action = 1;
        this.target = workoutDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                WorkoutProgramOptionsActivity workoutProgramOptionsActivity = (WorkoutProgramOptionsActivity) this.target;
                com.tbruyelle.rxpermissions2.Permission permission = (com.tbruyelle.rxpermissions2.Permission) obj;
                int i = WorkoutProgramOptionsActivity.defaultCode;
                Objects.requireNonNull(workoutProgramOptionsActivity);
                // granted is checked before the rationale, so when both are set the export runs and no rationale is
                // shown.
                if (permission.granted) {
                    workoutProgramOptionsActivity.addToCalendar();
                    return;
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Duration 0 is the Snackbar long length, and the snackbar is anchored to the
                    // activity's root content view.
                    Snackbar snackbar = Snackbar.make(workoutProgramOptionsActivity.findViewById(android.R.id.content), workoutProgramOptionsActivity.getString(R.string.permission_rationale_settings_calendar), 0);
                    snackbar.setAction(R.string.general_ok, null);
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(-1);
                    snackbar.show();
                    return;
                } else {
                    // This is the last branch, reached when neither flag is set. Its positive
                    // button hands the activity to DispatchRunnable.
                    new OptionDialog(workoutProgramOptionsActivity).setDialogMessage(R.string.permission_denied_workout_programs_calendar).setDialogTitle(R.string.permission_missing_title).setPositiveButtonText(R.string.permission_missing_go_to_settings).setNegativeButtonText(R.string.general_cancel).setPositiveButtonColor(R.color.primary_dark_color).setPositiveButtonListener(new DispatchRunnable(workoutProgramOptionsActivity)).show();
                    return;
                }
            // Only action 1, set by the view model constructor, reaches this branch.
            default:
                WorkoutDetailViewModel workoutDetailViewModel = (WorkoutDetailViewModel) this.target;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                Intrinsics.checkNotNullParameter(workoutDetailViewModel, "this$0");
                // In startCasting this runs as the doOnSubscribe step, so the FlagAction(true)
                // post comes before any success or error event.
                workoutDetailViewModel.getEventBus().post(new FlagAction(true));
                return;
        }
    }

}
