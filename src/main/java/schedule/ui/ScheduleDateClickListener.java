/*
 * Handles the start-date step of the schedule flow. Mode 0 stores the controller's selected date
 * as the program's start date, and any other mode sets it to null. Both then call onProgress(1) on
 * the presenter's view. When the controller has no listener, the click does nothing.
 */
package schedule.ui;

import android.view.View;

import com.nordaza.fitnessworld.workouts.schedule.ScheduleFlowActivity;
import com.nordaza.fitnessworld.workouts.schedule.StartDateSelectController;
import com.nordaza.fitnessworld.workouts.schedule.WorkoutProgramSubmitter;

import java.util.Date;

public final class ScheduleDateClickListener implements View.OnClickListener {

    public final StartDateSelectController scheduleState;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                StartDateSelectController scheduleState = this.scheduleState;
                StartDateSelectController.StartDateSelectListener listener = scheduleState.listener;
                if (listener != null) {
                    Date date = scheduleState.selectedDate;
                    // The listener is cast to ScheduleFlowActivity and its presenter to
                    // WorkoutProgramSubmitter; any other types would throw ClassCastException.
                    WorkoutProgramSubmitter impl = (WorkoutProgramSubmitter) ((ScheduleFlowActivity) listener).presenter;
                    impl.startDate = date;
                    ((WorkoutProgramSubmitter.WorkoutProgramCallback) impl.view).onProgress(1);
                    return;
                }
                return;
            default:
                StartDateSelectController.StartDateSelectListener waitinglistener = this.scheduleState.listener;
                if (waitinglistener != null) {
                    WorkoutProgramSubmitter impl = (WorkoutProgramSubmitter) ((ScheduleFlowActivity) waitinglistener).presenter;
                    // Same path as mode 0, but no start date is stored.
                    impl.startDate = null;
                    ((WorkoutProgramSubmitter.WorkoutProgramCallback) impl.view).onProgress(1);
                    return;
                }
        }
    }

    public final int mode;

    public ScheduleDateClickListener(StartDateSelectController scheduleState, int mode) {
        this.mode = mode;
        this.scheduleState = scheduleState;
    }


}
