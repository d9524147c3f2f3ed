/*
 * Runs the schedule setup for a workout program as a two-page pager: a start date page and then a
 * day choice page. The day page is limited by options.workoutDayLimit. The program and options
 * arrive as Parceler extras. The WorkoutProgramSubmitter presenter gets the program and this
 * activity as its view, and reports back through setLoading, onError, onComplete and onProgress. A
 * time-of-day result marks a day button, labels it with the time and records the time in the day
 * controller's dayHours.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;

import app.databinding.PagerBaseBinding;
import app.workouts.listeners.WorkoutFlowClickListener;
import app.util2.CalendarUtils;
import app.util2.DialogUtils;
import app.base.PresenterActivity;
import app.ui.base2.ViewPagerAdapter;
import actions.RetryAction;
import app.util.ViewExtensionsKt;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WeekDayHour;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardCheckButton;

import java.util.ArrayList;
import java.util.Calendar;

public class ScheduleFlowActivity extends PresenterActivity
        implements WorkoutProgramSubmitter.WorkoutProgramCallback,
        StartDateSelectController.StartDateSelectListener,
        DayChoicesController.DayChoicesListener {

    public static final int FIRST_INDEX = 0;
    public Options options;
    public ViewPagerAdapter pagerAdapter;

    /**
     * Each extra is wrapped with Parceler under the same key that onCreate unwraps.
     */
    public static Intent createIntent(Context context, WorkoutTrainingProgram program, Options options) {
        Intent intent = new Intent(context, ScheduleFlowActivity.class);
        intent.putExtra("workout_program", org.parceler.Parcels.wrap(program));
        intent.putExtra("argument_schedule_options", org.parceler.Parcels.wrap(options));
        return intent;
    }

    @Override
    public Object createPresenter() {
        return new WorkoutProgramSubmitter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workout_schedule_flow;
    }

    @Override
    public void setLoading(boolean isLoading) {
        DialogUtils.showLoading(this, isLoading);
    }

    @Override
    public void onError(ApiError error) {
        WorkoutProgramSubmitter submitter = (WorkoutProgramSubmitter) presenter;
        // The error dialog's retry is given the same submitter.
        DialogUtils.showFetchErrorDialog(this, new RetryAction(submitter));
    }

    @Override
    public void onComplete() {
        // RESULT_OK is set before finishing so that the calling screen receives it.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 757 && resultCode == RESULT_OK && data != null) {
            WeekDayHour weekDayHour = (WeekDayHour) org.parceler.Parcels.unwrap(data.getParcelableExtra("time_of_day_object"));
            // Index 1 is the DayChoicesController because onCreate adds the pages in that order.
            DayChoicesController choicesController = (DayChoicesController) pagerAdapter.items.get(1);
            int dayOfWeek = weekDayHour.dayOfWeek;
            int hourOfDay = weekDayHour.hourOfDay;
            int minute = weekDayHour.minute;

            // Check the button of the chosen day and show the chosen time on it
            int index = choicesController.dayIds.indexOfValue(dayOfWeek);
            int key = choicesController.dayIds.keyAt(index);
            choicesController.dayButtons.get(key).setChecked(true);
            CardCheckButton button = choicesController.dayButtons.get(key);
            Context context = choicesController.context;
            Calendar calendar = Calendar.getInstance();
            // The label pairs the day name with a time formatted from a calendar set to today at
            // the chosen hour and minute.
            String dayName = DayChoicesController.formatDayName(calendar, dayOfWeek);
            CalendarUtils.setTimeOfDay(calendar, hourOfDay, minute, 0);
            button.setText(String.format("%s - %s", dayName, DateUtils.formatDateTime(context, calendar.getTime().getTime(), 9)));
            // Times are keyed by day of week, so picking the same day again overwrites the earlier
            // choice. updateSaveState runs after the map is updated.
            choicesController.dayHours.put(dayOfWeek, WeekDayHour.create(dayOfWeek, hourOfDay, minute));
            choicesController.updateSaveState();
        }
    }

    @Override
    public void onBackPressed() {
        if (((PagerBaseBinding) binding).pager.getCurrentItem() == FIRST_INDEX) {
            super.onBackPressed();
        } else {
            ((PagerBaseBinding) binding).pager.setCurrentItem(((PagerBaseBinding) binding).pager.getCurrentItem() - 1, true);
        }
    }

    @Override
    public void onProgress(int progress) {
        ((PagerBaseBinding) binding).pager.setCurrentItem(progress, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Options must be unwrapped before the day controller is built, since it reads
        // workoutDayLimit.
        options = (Options) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("argument_schedule_options"));

        ViewExtensionsKt.setSafeClickListener(((PagerBaseBinding) binding).actionButton, new WorkoutFlowClickListener(this));

        // Page order matters: the start date page goes at index 0 and day choices at index 1, and
        // onActivityResult relies on index 1.
        ArrayList items = new ArrayList<>();

        StartDateSelectController startDateController = new StartDateSelectController(this);
        startDateController.listener = this;
        items.add(startDateController);

        DayChoicesController choicesController = new DayChoicesController(this, options.workoutDayLimit);
        choicesController.listener = this;
        items.add(choicesController);

        pagerAdapter = new ViewPagerAdapter(this, items);
        ((PagerBaseBinding) binding).pager.setAdapter(pagerAdapter);
        ((PagerBaseBinding) binding).pager.setOffscreenPageLimit(pagerAdapter.getCount());

        ((WorkoutProgramSubmitter) presenter).program = (WorkoutTrainingProgram) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("workout_program"));
        ((WorkoutProgramSubmitter) presenter).view = this;
    }

    public static class Options {
        /**
         * Used as the day limit when no other value is set, with 3 as the default.
         */
        public int workoutDayLimit = 3;
    }
}
