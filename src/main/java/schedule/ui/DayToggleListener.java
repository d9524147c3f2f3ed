/*
 * Handles clicks on the weekday schedule screen, with mode choosing the action. Mode 0 toggles a
 * day: a checked day is unchecked, its label is reset and its chosen hour is removed, while an
 * unchecked day opens TimeOfDayModalActivity for that day with a shared-element transition. Mode 1
 * submits the collected day hours to the WorkoutProgramSubmitter presenter, and any other mode
 * submits with weekDays null. Branches that need the activity reach it through
 * scheduleState.listener, cast to ScheduleFlowActivity, and do nothing when it is null.
 */
package schedule.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.nordaza.fitnessworld.views.CardCheckButton;
import com.nordaza.fitnessworld.workouts.schedule.DayChoicesController;
import com.nordaza.fitnessworld.workouts.schedule.ScheduleFlowActivity;
import com.nordaza.fitnessworld.workouts.schedule.TimeOfDayModalActivity;
import com.nordaza.fitnessworld.workouts.schedule.WorkoutProgramSubmitter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public final class DayToggleListener implements View.OnClickListener {

    public final int mode;

    public final DayChoicesController scheduleState;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DayChoicesController scheduleState = this.scheduleState;
                Objects.requireNonNull(scheduleState);
                CardCheckButton button = (CardCheckButton) view;

                int id = button.getId();
                // dayIds maps a button's view id to its day value.
                int day = scheduleState.dayIds.get(id);


                if (button.isChecked()) {

                    // Maps the day back to a view id; this is the clicked button unless two
                    // buttons share a day value, in which case the first match wins.
                    int index = scheduleState.dayIds.indexOfValue(day);
                    int viewId = scheduleState.dayIds.keyAt(index);

                    scheduleState.dayButtons.get(viewId).setChecked(false);
                    scheduleState.dayButtons
                            .get(viewId)
                            .setText(DayChoicesController.formatDayName(Calendar.getInstance(), day));
                    // Drops the day's chosen hour, and updateSaveState then reflects the smaller
                    // selection.
                    scheduleState.dayHours.remove(Integer.valueOf(day));

                    scheduleState.updateSaveState();
                } else {
                    // The tapped button and its transition name form the shared element for the
                    // modal's entry animation.
                    androidx.core.util.Pair[] transitions = new androidx.core.util.Pair[]{new androidx.core.util.Pair<View, String>(button, button.getTransitionName())};

                    // Notify activity that we want to pick a time for this day
                    DayChoicesController.DayChoicesListener listener = scheduleState.listener;
                    if (listener != null) {
                        ScheduleFlowActivity activity = (ScheduleFlowActivity) listener;

                        Intent intent = new Intent(activity, TimeOfDayModalActivity.class);
                        intent.putExtra("day_of_week", day);
                        // ActivityOptions takes android.util.Pair, so each androidx Pair is copied
                        // into one.
                        Pair[] pairs = new Pair[transitions.length];
                        for (int i = 0; i < transitions.length; i++) {
                            pairs[i] = Pair.create((View) transitions[i].first, (String) transitions[i].second);
                        }

                        // The modal's result returns to the activity under request code 757, and
                        // the day is sent as the day_of_week extra.
                        activity.startActivityForResult(
                                intent,
                                757,
                                ActivityOptions.makeSceneTransitionAnimation(
                                        activity, (Pair<View, String>[]) pairs).toBundle());
                    }
                }
                return;
            case 1:
                DayChoicesController.DayChoicesListener workoutProgramScheduleLister = this.scheduleState.listener;
                if (workoutProgramScheduleLister != null) {
                    // Copies the map's values into a new list, which becomes the presenter's
                    // weekDays.
                    ArrayList hours = new ArrayList(this.scheduleState.dayHours.values());

                    WorkoutProgramSubmitter impl = (WorkoutProgramSubmitter) ((ScheduleFlowActivity) workoutProgramScheduleLister).presenter;
                    impl.weekDays = hours;
                    impl.submitProgram();
                }
                return;
            default:
                DayChoicesController.DayChoicesListener listener = this.scheduleState.listener;
                if (listener != null) {
                    WorkoutProgramSubmitter impl = (WorkoutProgramSubmitter) ((ScheduleFlowActivity) listener).presenter;
                    // Other modes submit the program with no weekdays set.
                    impl.weekDays = null;
                    impl.submitProgram();
                    return;
                }
        }

    }

    public DayToggleListener(DayChoicesController dayChoicesController, int mode) {
        this.mode = mode;
        this.scheduleState = dayChoicesController;
    }

}
