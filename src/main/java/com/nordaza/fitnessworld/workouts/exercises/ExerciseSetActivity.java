/*
 * Base activity for stepping through one workout session's exercises, with the screen details left
 * to subclasses. A subclass binds its views in setupViews and supplies the session setup and the
 * controller. This class checks those views, takes the program passed in through DataHandoff, and
 * runs the rest-pause bottom sheet and its countdown. Editing a set setting opens a time or number
 * input screen from openSettingInput. The value returned in onActivityResult is written into the
 * pending setting, the controller redisplays the exercise, and it can also send the set on. The
 * pause timer, its sheet callback and pendingSet are state shared by these paths.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.ExerciseSet;
import com.nordaza.domain.api.model.workouts.ExerciseSetSetting;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.views.BadgesView;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

import app.util.ViewExtensionsKt;

import rules.CountRule;

import java.util.HashMap;

import app.util2.DialogUtils;

import app.util2.DateUtil;

import prefs.counter.TimestampCounter;

import app.workouts.listeners.ExerciseDetailClickListener;
import app.workouts.listeners.ExerciseHintRunnable;
import app.workouts.listeners.ExerciseSheetCallback;

import app.ui.base.BindingActivity;

import provider.RepositoryProvider;

public abstract class ExerciseSetActivity<Binding extends ViewDataBinding> extends BindingActivity<Binding> implements ExerciseDetailController.ExerciseDetailListener {

    /**
     * The key under which TimestampCounter tracks the rule that decides, in onCreate, whether the
     * video hint is shown.
     */
    private static final String KEY_SHOW_VIDEO_HINT = "show_video_hint";
    public ExerciseSetSetting setting;
    /**
     * The set and setting waiting for a value from an input screen; openSettingInput creates it
     * and onActivityResult reads it for request codes 1 and 4.
     */
    public PendingExerciseSet pendingSet = null;
    public WorkoutProgram workoutProgram;
    public WorkoutSession workoutSession;
    /**
     * Both flags start true and are recomputed from the program and session only after
     * setupSession has run.
     */
    public boolean programNotCompleted = true;
    public boolean sessionNotCompleted = true;
    public HashMap<Integer, Exercise> exercisesByPosition = new HashMap<>();
    public HashMap<Integer, Boolean> exerciseCompleted = new HashMap<>();
    /**
     * Holds -1 when the intent carries no "argument_exercise_position" extra.
     */
    public int exercisePosition;
    public ViewGroup pauseBottomSheetLayout;
    public MetroProgressView progressView;
    public TextView timerTextView;
    public BottomSheetBehavior<ViewGroup> pauseBottomSheet;
    /**
     * Kept so that dismissActivePauseTimer removes the same callback instance that onPauseRequired
     * added.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    /**
     * Null when no pause countdown exists; dismissActivePauseTimer and finishActivity both reset
     * it.
     */
    public PauseCountDownTimer pauseTimer;
    public BadgesView videoBadgesView;
    public boolean showVideoHint;
    public ImageButton closeButton;

    public ExerciseSetActivity() {
        RepositoryProvider.getApiServices();
    }

    /**
     * Must assign closeButton, videoBadgesView, progressView, timerTextView and
     * pauseBottomSheetLayout, because onCreate throws if any of them is still null afterwards.
     */
    public abstract void setupViews();

    /**
     * Called only after workoutProgram and workoutSession have been set from the handoff and the
     * session is non-null.
     */
    public abstract void setupSession();

    public abstract void onExerciseIndexChanged(int arg0);

    /**
     * onBackPressed delegates here entirely, so the subclass alone decides whether the screen
     * closes.
     */
    public abstract void onBackRequested();

    /**
     * The exercise held by this controller's presenter is redisplayed after every value input and
     * every dismissed pause.
     */
    public abstract ExerciseDetailController getPresenter();

    public abstract void onSessionFinished();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views have to be bound before the null checks below, and each missing one stops
        // creation with a RuntimeException.
        setupViews();

        if (closeButton == null) {
            throw new RuntimeException("Attribute closeButton was null. Did you forget to bind it after calling DataBindingUtil.setContentView()?");
        }
        if (videoBadgesView == null) {
            throw new RuntimeException("Attribute videoBadgesView was null. Did you forget to bind it after calling DataBindingUtil.setContentView()?");
        }
        if (progressView == null) {
            throw new RuntimeException("Attribute progressView was null. Did you forget to bind it after calling DataBindingUtil.setContentView()?");
        }
        if (timerTextView == null) {
            throw new RuntimeException("Attribute timerTextView was null. Did you forget to bind it after calling DataBindingUtil.setContentView()?");
        }
        if (pauseBottomSheetLayout == null) {
            throw new RuntimeException("Attribute pauseBottomSheetMainLayout was null. Did you forget to bind it after calling DataBindingUtil.setContentView()?");
        }

        exercisePosition = getIntent().getIntExtra("argument_exercise_position", -1);

        // DataHandoff.getData empties the slot, so the program can be taken only once; with no
        // handoff the activity finishes at once.
        if (DataHandoff.hasData()) {
            workoutProgram = (WorkoutProgram) DataHandoff.getData();
            // The session is chosen by the "argument_session" extra, which is -1 when the extra is
            // missing.
            workoutSession = workoutProgram.getWorkoutSessions().get(getIntent().getIntExtra("argument_session", -1));
            // The error dialog is shown and onCreate stops before setupSession.
            if (workoutSession == null) {
                DialogUtils.showInfoDialog(
                        this,
                        null,
                        getString(R.string.general_error_generic),
                        new ExerciseHintRunnable(this, 0));
                return;
            }
            setupSession();
            // These are read after setupSession, so they reflect the program and session as they
            // stand at that point.
            programNotCompleted = !workoutProgram.isCompleted();
            sessionNotCompleted = !workoutSession.isCompleted();
        } else {
            finishActivity();
            return;
        }

        // Each ExerciseDetailClickListener gets a distinct code (0 to 3) that tells apart the
        // close button, the video badge, the badge skip and the pause-sheet skip.
        ViewExtensionsKt.setSafeClickListener(closeButton, new ExerciseDetailClickListener(this, 0));

        videoBadgesView.setOnVideoBadgeClickListener(new ExerciseDetailClickListener(this, 1));
        videoBadgesView.setOnSkipClickListener(new ExerciseDetailClickListener(this, 2));
        videoBadgesView.setExpanded(false);

        // The sheet starts hidden and is expanded only by onPauseRequired.
        pauseBottomSheet = BottomSheetBehavior.from(pauseBottomSheetLayout);
        pauseBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        ViewExtensionsKt.setSafeClickListener(pauseBottomSheetLayout.findViewById(R.id.skip_button), new ExerciseDetailClickListener(this, 3));

        // Decided once per creation from the counter rule stored under KEY_SHOW_VIDEO_HINT, before
        // the hint runnable below is posted.
        showVideoHint = TimestampCounter.checkWith(KEY_SHOW_VIDEO_HINT, new CountRule(3, 3));
        // The hint runnable runs one second after creation, by which time showVideoHint is already
        // set.
        videoBadgesView.postDelayed(new ExerciseHintRunnable(this, 1), 1000);
    }

    /**
     * Expands the pause sheet and starts a countdown of the setting's value that updates
     * timerTextView. Any exception, for example from a null setting value, is logged rather than
     * propagated, so the sheet can stay open without a timer.
     */
    @Override
    public void onPauseRequired(final ExerciseSet exercise, final ExerciseSetSetting settingArg) {
        try {
            pauseBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            // A new callback is made for each pause and kept in the field so that it can be
            // removed again later.
            bottomSheetCallback = new ExerciseSheetCallback(this);
            pauseBottomSheet.addBottomSheetCallback(bottomSheetCallback);
            // The value is taken as milliseconds: 90000 counts down 90 seconds, ticking about once
            // per second.
            pauseTimer = new PauseCountDownTimer(settingArg.getValue().longValue());
            pauseTimer.start();
        } catch (Exception e) {
            Log.e(ExerciseSetActivity.class.getSimpleName(), "showPauseBottomSheet: ", e);
        }
    }

    /**
     * Shows or hides the loading overlay while the exercise's sets are saved.
     */
    public void setLoading(boolean loading) {
        DialogUtils.showLoading(this, loading);
    }

    /**
     * Closes the pause sheet and goes back to the current exercise. With autoSkip true the call
     * comes from the timer's own onFinish, so there is nothing to cancel. Otherwise a running
     * timer is cancelled first. Both paths clear pauseTimer and setting before the controller
     * redisplays presenter.exercise.
     */
    public void dismissActivePauseTimer(boolean autoSkip) {
        try {
            // The callback is removed before the sheet is hidden, so hiding it does not reach
            // ExerciseSheetCallback.
            pauseBottomSheet.removeBottomSheetCallback(bottomSheetCallback);
            if (!autoSkip) {
                if (pauseTimer != null) {
                    pauseTimer.cancel();
                }
                pauseBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                pauseBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }

            pauseTimer = null;
            setting = null;

            ExerciseDetailController controller = getPresenter();
            if (autoSkip) {
                controller.showExercise(controller.presenter.exercise);
            } else {
                controller.showExercise(controller.presenter.exercise);
            }
        } catch (Exception e) {
            Log.e(ExerciseSetActivity.class.getSimpleName(), "dismissActivePauseTimer: ", e);
        }
    }

    /**
     * Stores the set and setting as pendingSet and opens an input screen. Duration keys use
     * TimeInputModalActivity with request code 4, and all other keys use NumberInputModalActivity
     * with code 1. onActivityResult uses these codes to choose which extra to read.
     */
    public void openSettingInput(ExerciseSet exerciseSet, ExerciseSetSetting setting, int position, boolean autoStartExerciseActivity) {
        pendingSet = new PendingExerciseSet(exerciseSet, setting, position, autoStartExerciseActivity);
        if (setting.getKey().equals(ExerciseSetSetting.Companion.getKEY_DURATION()) ||
                pendingSet.setting.getKey().equals(ExerciseSetSetting.Companion.getKEY_DURATION_2())) {
            // A zero or null value sends a null extra, which TimeInputModalActivity reads as its
            // -1 default, so it opens showing 00:00.
            Long milliseconds = setting.isValueZeroOrNull() ? null : Long.valueOf(setting.getValue().longValue());
            Intent intent = new Intent(this, TimeInputModalActivity.class);
            intent.putExtra("unit", getString(R.string.general_minutes_abbreviation));
            intent.putExtra("argument_initial_value", milliseconds);
            startActivityForResult(intent, 4);

        } else {
            Intent intent;
            // With no current value the number screen opens without a default; otherwise the
            // current value is passed as "argument_default_value".
            if (pendingSet.setting.isValueZeroOrNull()) {
                String unit = setting.getUnit();
                boolean allowFraction = setting.isFractionalValue();
                intent = new Intent(this, NumberInputModalActivity.class);
                intent.putExtra("unit", unit);
                intent.putExtra("allow_fractions", allowFraction);
            } else {
                String unit = setting.getUnit();
                boolean allowFraction = setting.isFractionalValue();
                Number value = null;
                if (!pendingSet.setting.isValueZeroOrNull()) {
                    value = pendingSet.setting.getValue();
                }
                intent = new Intent(this, NumberInputModalActivity.class);
                intent.putExtra("unit", unit);
                intent.putExtra("allow_fractions", allowFraction);
                intent.putExtra("argument_default_value", value);
            }
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to one of the two value requests reaches the pending setting; a
        // cancelled input leaves it unchanged.
        boolean isValueRequest = requestCode == 1 || requestCode == 4;
        if (isValueRequest && resultCode == Activity.RESULT_OK) {
            double value;
            // Code 1 returns a double "result_value" and code 4 a long "result_milliseconds". For
            // example, a time entry of 01:30 arrives as 90000 and is stored as 90000.0.
            if (requestCode == 1) {
                value = data.getDoubleExtra("result_value", 0);
            } else {
                value = data.getLongExtra("result_milliseconds", -1);
            }
            ExerciseDetailController controller = getPresenter();
            PendingExerciseSet pending = pendingSet;
            pending.setting.setValue(value);
            // With autoAdvance the set is also passed to loadExerciseSet, which shows loading and
            // sends it through the edit request.
            if (pending.autoAdvance) {
                Exercise exercise = controller.presenter.exercise;
                ExerciseSet set = pending.set;
                controller.showExercise(exercise);
                controller.presenter.loadExerciseSet(set);
            } else {
                controller.showExercise(controller.presenter.exercise);
            }

        } else if (requestCode == 2) {
            // Request 2 finishes with result 1000 whatever its result code, while request 3
            // finishes with 1001 only when it returned 101.
            setResult(1000);
            finishActivity();
        } else if (requestCode == 3 && resultCode == 101) {
            setResult(1001);
            finishActivity();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        onBackRequested();
    }

    /**
     * Cancels a running pause timer, so its onFinish cannot call dismissActivePauseTimer after the
     * screen has closed.
     */
    @Override
    public void finishActivity() {
        if (pauseTimer != null) {
            pauseTimer.cancel();
        }
        pauseTimer = null;
        super.finishActivity();
    }

    /**
     * A single-slot holder that passes one object between screens in the same process without
     * going through an intent. getData empties the slot, so each value given to setData can be
     * read once, and hasData stays false until setData is called again.
     */
    public enum DataHandoff {
        INSTANCE;
        private Object object;

        public static Object getData() {
            Object object = INSTANCE.object;
            INSTANCE.object = null;
            return object;
        }

        public static boolean hasData() {
            return INSTANCE.object != null;
        }

        public static void setData(Object object) {
            INSTANCE.object = object;
        }
    }

    /**
     * autoAdvance decides in onActivityResult whether the set is sent on through loadExerciseSet
     * once its value has been stored.
     */
    public static class PendingExerciseSet {
        public ExerciseSet set;
        public ExerciseSetSetting setting;
        public boolean autoAdvance = false;

        public PendingExerciseSet(ExerciseSet exercise, ExerciseSetSetting setting, int exerciseIndex, boolean autoAdvance) {
            this.set = exercise;
            this.setting = setting;
            this.autoAdvance = autoAdvance;
        }
    }

    /**
     * An inner class, so onTick and onFinish can reach timerTextView and dismissActivePauseTimer.
     * When the time runs out the pause is dismissed with autoSkip true.
     */
    public class PauseCountDownTimer extends CountDownTimer {
        public PauseCountDownTimer(long totalTimerDurationMillis) {
            super(totalTimerDurationMillis, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            timerTextView.setText(DateUtil.formatMinutesSeconds(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            dismissActivePauseTimer(true);
        }
    }
}
