/*
 * Shows actions for one workout program handed over through DataHolder. A WorkoutProgramsPresenter
 * drives the screen and reports back through the WorkoutProgramsView methods below. Each of the
 * four buttons gets a ProgramOptionsClickListener, told apart by an index, and the second button
 * toggles the program's sessions in the device calendar. addToCalendar first asks for calendar
 * permission, then either removes all session events or exports them on a background thread, and
 * then closes the screen. showPosition removes the calendar events and drops the program's id from
 * a stored set of ids, then closes with result code 100.
 */
package com.nordaza.fitnessworld.workouts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import app.booking.PermissionsUtil;

import app.base.PresenterActivity;
import app.dravivik.CalendarHelper;
import app.databinding.FourButtonsBinding;
import app.util.ViewExtensionsKt;
import preferences2.UserPreferences;
import io.reactivex.disposables.Disposable;
import calendar.CalendarExportTask;
import app.workout.ui.ProgramOptionsConsumer;
import app.workout.ui.ProgramOptionsClickListener;
import app.util2.DialogUtils;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkoutProgramOptionsActivity extends PresenterActivity implements WorkoutProgramsPresenter.WorkoutProgramsView {
    public static final int defaultCode = 0;
    public final CalendarHelper calendarHelper = CalendarHelper.getInstance();
    public Disposable disposable;
    /**
     * This is true only when calendar permission was granted at onCreate and every session of the
     * program already has an event; it makes addToCalendar remove instead of add.
     */
    public boolean inCalendar;
    public PermissionsUtil permissionRequester;
    public UserPreferences preferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_workout_program_options;
    }

    @Override
    public Object createPresenter() {
        return new WorkoutProgramsPresenter();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.permissionRequester = new PermissionsUtil(this);
        this.preferences = new UserPreferences(this);
        ViewExtensionsKt.setSafeClickListener(((FourButtonsBinding) binding).thirdButton, new ProgramOptionsClickListener(this, 0));
        ViewExtensionsKt.setSafeClickListener(((FourButtonsBinding) binding).fourthButton, new ProgramOptionsClickListener(this, 1));
        ViewExtensionsKt.setSafeClickListener(((FourButtonsBinding) binding).firstButton, new ProgramOptionsClickListener(this, 2));
        // The program must be placed in DataHolder before each launch; reading it clears the
        // holder, so the program can be read only once.
        WorkoutProgram workoutProgram = (WorkoutProgram) (DataHolder.hasData() ? DataHolder.getData() : null);
        if (workoutProgram == null) {
            finishActivity();
            return;
        }
        // updateView runs once after the program is set and again after the view is attached, so
        // the second call runs with both in place.
        WorkoutProgramsPresenter workoutProgramsPresenter = (WorkoutProgramsPresenter) this.presenter;
        workoutProgramsPresenter.program = workoutProgram;
        workoutProgramsPresenter.updateView();
        WorkoutProgramsPresenter workoutProgramsPresenter2 = (WorkoutProgramsPresenter) this.presenter;
        workoutProgramsPresenter2.view = this;
        workoutProgramsPresenter2.updateView();
        ViewExtensionsKt.setSafeClickListener(((FourButtonsBinding) binding).secondButton, new ProgramOptionsClickListener(this, 3));
        Button button = ((FourButtonsBinding) binding).secondButton;
        button.setText(R.string.workout_program_options_button_add_to_calendar);
        // Without permission the button keeps the add label and inCalendar stays false.
        if (this.permissionRequester.isCalendarGranted()) {
            boolean allSessionsExist = this.calendarHelper.allSessionsExist(this, ((WorkoutProgramsPresenter) this.presenter).program);
            this.inCalendar = allSessionsExist;
            ((FourButtonsBinding) binding).secondButton.setText(allSessionsExist
                    ? R.string.workout_program_options_button_remove_from_calendar
                    : R.string.workout_program_options_button_add_to_calendar);
        }
    }

    public final void addToCalendar() {
        if (!this.permissionRequester.isCalendarGranted()) {
            // The Disposable is kept so that onDestroy can dispose it. The screen stays open while
            // the permission request is pending.
            this.disposable = this.permissionRequester.requestCalendar(new ProgramOptionsConsumer(this));
            return;
        }
        if (!this.calendarHelper.hasWritableCalendar(this)) {
            // The screen stays open here; only the remove and export paths below close it.
            DialogUtils.showInfoDialog(this, null, getString(R.string.general_missing_calendar_app), null);
            return;
        }
        if (this.inCalendar) {
            this.calendarHelper.removeSessionEvents(this, ((WorkoutProgramsPresenter) this.presenter).program.getWorkoutSessions());
        } else {
            CalendarHelper helper = this.calendarHelper;
            List<WorkoutSession> workoutSessions = ((WorkoutProgramsPresenter) this.presenter).program.getWorkoutSessions();
            int calendarId = CalendarHelper.getPrimaryCalendarId(this);
            // With a negative calendar id nothing is exported, but the screen still closes below.
            if (calendarId >= 0) {
                // Calendar events are written off the main thread
                new Thread(new CalendarExportTask(helper, workoutSessions, this, calendarId)).start();
            }
        }
        finishActivity();
    }

    @Override
    public void showError(ApiError apiError) {
        DialogUtils.showFetchErrorDialog(this, null);
    }

    @Override
    public void setLoading(boolean z) {
        DialogUtils.showLoading(this, z);
    }

    @Override
    public void setHasProgram(boolean z) {
        DialogUtils.setVisibleOrGone(((FourButtonsBinding) binding).thirdButton, z);
    }

    @Override
    public void showPosition(int i) {
        // Calendar events are removed only when permission is held, but the stored id is removed
        // either way.
        if (this.permissionRequester.isCalendarGranted()) {
            this.calendarHelper.removeSessionEvents(this, ((WorkoutProgramsPresenter) this.presenter).program.getWorkoutSessions());
        }
        UserPreferences userPreferences = this.preferences;
        int id = ((WorkoutProgramsPresenter) this.presenter).program.getId();
        Set<String> set = userPreferences.readStringSet("workouts_ids_calendar_shown");
        String idString = String.valueOf(id);
        ((HashSet) set).remove(idString);
        SharedPreferences.Editor editor = userPreferences.preferences.edit();
        editor.putStringSet("workouts_ids_calendar_shown", set);
        editor.apply();
        // 100 is a custom result code, separate from RESULT_OK (-1), that the caller can check.
        setResult(100);
        finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable apiResult = this.disposable;
        if (apiResult != null) {
            apiResult.dispose();
        }
    }

    // Hands a program over to this activity; reading it clears it
    public enum DataHolder {
        INSTANCE;

        /**
         * The holder has a single slot, so setData overwrites any object not yet read, and
         * setData(null) empties it.
         */
        private Object object;

        public static Object getData() {
            DataHolder holder = INSTANCE;
            Object object = holder.object;
            holder.object = null;
            return object;
        }

        public static boolean hasData() {
            return INSTANCE.object != null;
        }

        public static void setData(Object object) {
            INSTANCE.object = object;
        }
    }
}
