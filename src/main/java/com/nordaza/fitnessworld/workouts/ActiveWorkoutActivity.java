/*
 * Shows the active workout program whose id comes from the "active_workout_id" extra. At creation
 * the activity asks its WorkoutProgramLoader presenter to load the program, and the loader reports
 * back through setLoading, onLoadFailed, onError or showProgram. showProgram installs or refreshes
 * a WorkoutProgramViewController, and that controller's listener callbacks launch the session,
 * archive, edit and questionnaire screens for a result. onActivityResult then either reloads the
 * program or finishes with RESULT_OK. Each time a program is shown, calendar permission is
 * requested, and addProgramToCalendar may offer to put the program into the device calendar.
 */
package com.nordaza.fitnessworld.workouts;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.booking.PermissionsUtil;

import app.base.PresenterActivity;
import app.databinding.ChildLayoutBinding;
import app.dravivik.CalendarHelper;
import app.dravivik.CalendarSyncRunnable;
import app.booking.actions.PermissionResultConsumer;
import app.util2.DialogUtils;
import app.workout.ui.ActiveWorkoutTask;
import app.workout.ui.WorkoutProgramTask;
import preferences2.UserPreferences;
import io.reactivex.disposables.Disposable;
import analytics.Analytics;
import android.transition.TransitionManager;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ChildViewControllerLayout;
import com.nordaza.fitnessworld.views.BookingDialog;
import com.nordaza.fitnessworld.workouts.archive.ArchivedWorkoutSessionActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.QuestionnaireFlowActivity;
import com.nordaza.fitnessworld.workouts.schedule.EditSessionActivity;

import java.util.Set;

public class ActiveWorkoutActivity extends PresenterActivity implements WorkoutProgramLoader.WorkoutProgramView, WorkoutProgramViewController.WorkoutProgramViewListener {

    /** Read by app.booking.PermissionResultConsumer as the class is initialised; it holds nothing. */
    public static int initMarker;

    /**
     * Request codes passed to launchActivityForResult and matched in onActivityResult; they must
     * stay distinct or results would reach the wrong branch.
     */
    private static final int REQUEST_CODE_QUESTIONNAIRE = 333;
    private static final int REQUEST_CODE_EDIT_SESSION = 2000;
    private static final int REQUEST_CODE_CHANGE = 99;
    public static final int REQUEST_CODE_NONE = 0;
    private static final int REQUEST_CODE_WORKOUT_SESSION = 1010;
    private static final int REQUEST_CODE_CALENDAR_CALENDAR_PERMISSION = 999;

    public final CalendarHelper calendarHelper = CalendarHelper.getInstance();
    /**
     * Defaults to 0 when the extra is absent; every reload in onActivityResult reuses this id.
     */
    public int activeWorkoutId;
    /**
     * Last program passed to showProgram; while it is null, the calendar branch of
     * onActivityResult does nothing.
     */
    public WorkoutProgram workoutProgram = null;
    public UserPreferences preferences;
    /**
     * Its requestCalendar call returns the subscription kept in disposable.
     */
    public final PermissionsUtil subscriptions = new PermissionsUtil(this);
    /**
     * Holds the most recent calendar request subscription, disposed in onDestroy.
     */
    public Disposable disposable;
    /**
     * Reused across showProgram calls while it is still the displayed controller for the same
     * program id.
     */
    public WorkoutProgramViewController overviewFragment;

    @Override
    public int getLayoutId() {
        return R.layout.active_workout_activity;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.workout_program_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the click-interval check fails, the click falls through to the superclass
        // unhandled.
        if (isMenuItemClickIntervalValid()) {
            if (item.getItemId() == R.id.options) {
                // The program comes from the loader rather than the workoutProgram field and is
                // handed over through a static holder instead of intent extras.
                WorkoutProgram program = ((WorkoutProgramLoader) presenter).program;
                Intent optionsIntent = new Intent(this, WorkoutProgramOptionsActivity.class);
                WorkoutProgramOptionsActivity.DataHolder.setData(program);
                // That screen answering with result code 100 makes this screen finish too (see
                // onActivityResult).
                launchActivityForResult(optionsIntent, REQUEST_CODE_CHANGE, 6);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.current_workout_program_title);
        preferences = new UserPreferences(this);
        // The load is requested even when the extra was missing and the id is 0.
        activeWorkoutId = getIntent().getIntExtra("active_workout_id", 0);
        ((WorkoutProgramLoader) presenter).loadProgram(this, activeWorkoutId);
    }

    @Override
    public void setLoading(boolean loading) {
        DialogUtils.showLoading(this, loading);
    }

    @Override
    public void onLoadFailed() {
        // The error dialog gets two ActiveWorkoutTask actions, built with modes 0 and 1.
        DialogUtils.showErrorDialog(this,
            R.string.general_error_could_not_fetch_data_error,
            new ActiveWorkoutTask(this, 0),
            new ActiveWorkoutTask(this, 1));
    }
    @Override
    public Object createPresenter() {
        return new WorkoutProgramLoader(this);
    }

    @Override
    public void onError(ApiError currentError, Runnable retryAction) {
        DialogUtils.showFetchErrorDialog(this, retryAction);
    }

    @Override
    public void showProgram(WorkoutProgram program) {
        // Skips all UI work once isTerminating() reports true.
        if (isTerminating()){
            return;
        }

        Analytics.getInstance().trackScreen(ActiveWorkoutActivity.this,
                "workout_programs_main_overview");

        workoutProgram = program;

        ChildViewControllerLayout childLayout = ((ChildLayoutBinding) binding).childLayout;
        // Starting the delayed transition before the child is cleared lets the removal and the
        // following show animate together.
        TransitionManager.beginDelayedTransition(childLayout, null);
        childLayout.clearChildViewController();

        invalidateOptionsMenu();

        // A new controller is built when none exists, when the layout shows a different one, when
        // it holds no program, or when the program id changed. For example, reloading program 7
        // while its controller is still shown only swaps the data and calls updateViews.
        if (overviewFragment == null || ((ChildLayoutBinding) binding).childLayout.getChildViewController() != overviewFragment
                || overviewFragment.program == null || overviewFragment.program.getId() != program.getId()) {
            overviewFragment = new WorkoutProgramViewController(this);
            overviewFragment.listener = this;
            overviewFragment.program = program;
            overviewFragment.updateViews();
            ((ChildLayoutBinding) binding).childLayout.showChildViewController(overviewFragment, true);
        } else {
            overviewFragment.program = program;
            overviewFragment.updateViews();
        }

        // Mode 2 task wrapped in a PermissionResultConsumer, so it runs with the outcome of the
        // calendar permission request.
        WorkoutProgramTask callback = new WorkoutProgramTask(this, program, 2);
        disposable = subscriptions.requestCalendar(new PermissionResultConsumer(ActiveWorkoutActivity.this, callback));

        supportInvalidateOptionsMenu();
    }

    @Override
    public void onSessionStart(WorkoutProgram workoutProgram, WorkoutSession session) {

        Intent intent = new Intent(this, EditSessionActivity.class);
        EditSessionActivity.PendingDataHolder.setData(workoutProgram);
        // The session travels as its index in the program's session list; indexOf yields -1 if it
        // is not in that list.
        intent.putExtra("workout_session", workoutProgram.getWorkoutSessions().indexOf(session));
        launchActivityForResult(intent, REQUEST_CODE_EDIT_SESSION, 1);
    }

    @Override
    public void onSessionSelected(WorkoutProgram workoutProgram, WorkoutSession session, boolean fromStart) {

        Intent intent;
        // fromStart false opens the live session screen with an index; true opens the archived
        // view. Both share one request code.
        if (!fromStart) {
            intent = new Intent(this, WorkoutSessionActivity.class);
            intent.putExtra("workout_session", workoutProgram.getWorkoutSessions().indexOf(session));
            WorkoutSessionActivity.PendingDataHolder.setData(workoutProgram);
        } else {
            intent = ArchivedWorkoutSessionActivity.createIntent(this, workoutProgram, session);
        }
        launchActivityForResult(intent, REQUEST_CODE_WORKOUT_SESSION, 2);
    }

    @Override
    public void onFinished() {
        Intent intent = new Intent(this, QuestionnaireFlowActivity.class);
        launchActivityForResult(intent, REQUEST_CODE_QUESTIONNAIRE, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Questionnaire, workout session and edit session returning RESULT_OK reload the program.
        // Code 100 from options and 1000 from a session finish this screen. Every handled case
        // first sets RESULT_OK for this screen's caller, and any other combination is ignored.
        if (requestCode == REQUEST_CODE_QUESTIONNAIRE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ((WorkoutProgramLoader) presenter).loadProgram(this, activeWorkoutId);
        } else if (requestCode == REQUEST_CODE_CHANGE && resultCode == 100) {
            setResult(RESULT_OK);
            finishActivity();
        } else if (requestCode == REQUEST_CODE_WORKOUT_SESSION && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ((WorkoutProgramLoader) presenter).loadProgram(this, activeWorkoutId);
        } else if (requestCode == REQUEST_CODE_WORKOUT_SESSION && resultCode == 1000) {
            setResult(RESULT_OK);
            finishActivity();
        } else if (requestCode == REQUEST_CODE_EDIT_SESSION && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            ((WorkoutProgramLoader) presenter).loadProgram(this, activeWorkoutId);
        } else if (requestCode == REQUEST_CODE_CALENDAR_CALENDAR_PERMISSION
                && workoutProgram != null) {
            addProgramToCalendar(workoutProgram);
        }
    }

    public final void addProgramToCalendar(final WorkoutProgram program) {

        // Returns with nothing done unless calendar permission is granted and the helper reports a
        // writable calendar.
        if (!subscriptions.isCalendarGranted()
                || !calendarHelper.hasWritableCalendar(this)) {

            return;
        }

        // Program ids, stored as strings, for which the prompt was already shown; this method only
        // reads the set.
        Set<String> shown = preferences.readStringSet("workouts_ids_calendar_shown");

        // No prompt when the id is already in the set, the program is completed, or every session
        // already exists in the calendar.
        if (shown.contains(String.valueOf(program.getId())) || program.isCompleted() || calendarHelper.allSessionsExist(this, program)) {
            return;
        }

        // Yes/No prompt whose buttons run WorkoutProgramTask modes 0 and 1 for this program.
        new BookingDialog(this)
                .setDialogTitle(R.string.current_workout_program_alert_title_add_program_to_calendar)
                .setDialogMessage(R.string.current_workout_program_alert_message_add_program_to_calendar)
                .setPositiveButtonText(R.string.general_yes)
                .setNegativeButtonText(R.string.general_no)
                .setPositiveButtonListener(new WorkoutProgramTask(this, program, 0))
                .setNegativeButtonListener(new WorkoutProgramTask(this, program, 1)).show();

        // Sync with the calendar on a background thread
        WorkoutProgram currentProgram = ((WorkoutProgramLoader) presenter).program;
        // Pairs the loader's current program with the argument program; without a loaded program
        // no sync starts.
        if (currentProgram != null) {
            int calendarId = CalendarHelper.getPrimaryCalendarId(this);
            // A negative id means no primary calendar was found, so no thread is started.
            if (calendarId >= 0) {
                new Thread(new CalendarSyncRunnable(calendarHelper, currentProgram, program, this, calendarId)).start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copying the field into a local keeps the null check and the dispose call on the same
        // reference.
        Disposable currentDisposable = disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }
}
