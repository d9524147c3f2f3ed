/*
 * Runnable that acts on an ActiveWorkoutActivity for one WorkoutProgram according to type. Type 0
 * marks the program as shown, exports its sessions on a new thread when a primary calendar is
 * found, and logs an analytics event. Type 1 only marks the program shown, and any other type asks
 * the activity to add the program to the calendar.
 */
package app.workout.ui;

import android.util.Pair;

import analytics.Analytics;
import app.dravivik.CalendarHelper;
import calendar.CalendarExportTask;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.workouts.ActiveWorkoutActivity;

import java.util.List;

public final class WorkoutProgramTask implements Runnable {
    public final ActiveWorkoutActivity activity;
    public final WorkoutProgram program;
    public final int type;

    public WorkoutProgramTask(ActiveWorkoutActivity activeWorkoutActivity, WorkoutProgram workoutProgram, int i) {
        this.type = i;
        this.activity = activeWorkoutActivity;
        this.program = workoutProgram;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                ActiveWorkoutActivity activity = this.activity;
                WorkoutProgram workoutProgram = this.program;
                // The program is marked before the export starts, so the mark holds even when no
                // calendar is found.
                activity.preferences.markWorkoutShown(workoutProgram.getId());
                CalendarHelper calendarHelper = activity.calendarHelper;
                List<WorkoutSession> workoutSessions = workoutProgram.getWorkoutSessions();
                int calendarId = CalendarHelper.getPrimaryCalendarId(activity);
                // A negative id means no calendar is available to write to.
                if (calendarId >= 0) {
                    // The export runs on its own thread, which is started and not joined, so run
                    // returns before the export finishes.
                    new Thread(new CalendarExportTask(calendarHelper, workoutSessions, activity, calendarId)).start();
                }
                Analytics analytics = Analytics.getInstance();
                // The int id is widened to long to serve as the event value.
                long id = (long) workoutProgram.getId();
                Pair[] pairArr = new Pair[2];
                // The title is sent twice, under label and under Program title.
                pairArr[0] = new Pair("label", workoutProgram.getTitle());
                pairArr[1] = new Pair("Program title", workoutProgram.getTitle());
                // The event is logged whether or not a calendar was found.
                analytics.logEvent("workout_programs", "add_program_calendar", id, pairArr);
                return;
            }
            case 1: {
                ActiveWorkoutActivity activity = this.activity;
                WorkoutProgram workoutProgram = this.program;
                activity.preferences.markWorkoutShown(workoutProgram.getId());
                return;
            }
            default: {
                ActiveWorkoutActivity activity = this.activity;
                WorkoutProgram it = this.program;
                int requestCodeNone = ActiveWorkoutActivity.REQUEST_CODE_NONE;
                // This delegates entirely to the activity and does not mark the program shown
                // here.
                activity.addProgramToCalendar(it);
                return;
            }
        }
    }
}
