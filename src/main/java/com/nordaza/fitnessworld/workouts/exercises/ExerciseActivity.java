/*
 * Shows one exercise of a workout session and reports what happened to it back to the caller.
 * setupViews fills the view fields and setupSession picks the exercise by the "position" extra.
 * onCreate then places an ExerciseDetailController in the child layout and listens to it.
 * Controller events drive swapping or unskipping the exercise, opening its video, updating
 * progress and launching program or session completion screens. onBackRequested returns the
 * exercise and its position as the result.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutSession;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ChildViewControllerLayout;
import com.nordaza.fitnessworld.workouts.SwapExerciseActivity;

import api2.ApiCallback;
import api2.ApiServices;

import analytics.Analytics;
import org.parceler.Parcels;
import app.callbacks.ExerciseActionCallback;
import app.databinding.WorkoutVideoBaseBinding;
import provider.RepositoryProvider;
import app.util2.AppUtilsKt;
import app.util2.DialogUtils;

/**
 * Shows a single {@link Exercise} of a {@link WorkoutSession} and tracks
 * its completion state.
 */

public class ExerciseActivity extends ExerciseSetActivity<WorkoutVideoBaseBinding> {

    public static final int DEFAULT_POSITION = 0;

    public ChildViewControllerLayout childViewControllerLayout;

    /**
     * Set in onCreate to whether the exercise was still open on entry; onExerciseChanged closes
     * the screen on completion only while this is true.
     */
    public boolean returnOnCompletion = true;

    public Exercise exercise;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_exercises;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no session there is nothing to show, so the view controller is not set up.
        if (workoutSession == null) {
            return;
        }
        // Return automatically only when the exercise gets completed on this screen
        returnOnCompletion = !exercise.isCompletedOrSkipped();
        childViewControllerLayout.showChildViewController(createViewController(), false);
        ((ExerciseDetailController) childViewControllerLayout.getChildViewController()).listener = this;
        videoBadgesView.setVideoBadgeVisibility(exercise.hasVideo());
        progressView.setProgress(exercise.getCompletionPercentage());
        // Badge state 0 marks a skipped exercise and 1 an unskipped one; onActivityResult sets the
        // same values after a skip or a swap.
        videoBadgesView.setSkipBadgeState(exercise.isSkipped() ? 0 : 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of SwapExerciseActivity
            case 349: {
                // A skip marks the exercise skipped and records its position as done only when
                // exercisePosition is known, then passes the skip code on to this screen's caller.
                if (resultCode == 1991) {
                    videoBadgesView.setSkipBadgeState(0);
                    if (exercisePosition != -1) {
                        exercise.setIsSkipped(true);
                        exerciseCompleted.put(exercisePosition, Boolean.TRUE);
                    }
                    setResult(1991); // Skip
                } else if (resultCode == 1992) {
                    videoBadgesView.setSkipBadgeState(1);
                    // A swap replaces the exercise everywhere it is held: this field, the
                    // controller's presenter, the session's list and exercisesByPosition. Later
                    // reads and the returned result all see the new exercise.
                    var resultExercise = SwapExerciseActivity.unwrapResultExercise(data);
                    exercise = resultExercise;
                    var viewModel = getPresenter().presenter;
                    viewModel.exercise = resultExercise;
                    viewModel.refreshView();
                    workoutSession.getExercises().set(exercisePosition, resultExercise);
                    exercisesByPosition.put(exercisePosition, resultExercise);
                    setResult(1992, data);
                }
            }
            break;
        }
    }

    @Override
    public void onInputRequired() {
        // NOP
    }

    @Override
    public void onSessionFinished() {
        if (!exercise.hasVideo()) {
            return;
        }
        AppUtilsKt.startVideoPlayer(this, exercise.getVideoUrl());
        Analytics.getInstance().logEvent("workout_programs", "watched_video", null, Pair.create("label", exercise.getTitle()), Pair.create("exercise_name", exercise.getTitle()));
        Analytics.getInstance().trackScreen(this, "workout_programs_exercise_video");
    }

    @Override
    public void onExerciseChanged(Exercise updatedExercise) {
        workoutSession.setCompleted(workoutSession.isEffectivelyCompleted());
        // Only one outcome runs, in priority order. Completing the program shows its interstitial;
        // otherwise completing the session shows the session interstitial; otherwise a completed
        // or skipped exercise closes the screen.
        if (programNotCompleted && workoutProgram.isEffectivelyCompleted()) {
            WorkoutProgram program = workoutProgram;
            Intent intent = new Intent(this, ProgramCompleteInterstitialActivity.class);
            ProgramCompleteInterstitialActivity.IntentDataHolder.setData(program);
            launchActivityForResult(intent, 3, 6);
        } else if (sessionNotCompleted && workoutSession.isCompleted()) {
            // The count uses the session's number title when set, else the program's current
            // session; for example, number title 3 in a 10-session program sends 3 of 10.
            int totalSessionsCompleted = workoutSession.getNumberTitle() != null ? workoutSession.getNumberTitle() : workoutProgram.getCurrentSession();
            int totalSessions = workoutProgram.getSessionCount();
            Intent intent = new Intent(this, SessionCompleteInterstitialActivity.class);
            intent.putExtra("argument_total_completed_sessions", totalSessionsCompleted);
            intent.putExtra("argument_total_sessions", totalSessions);
            launchActivityForResult(intent, 2, 6);
        } else if (returnOnCompletion && exercise.isCompletedOrSkipped()) {
            onBackRequested();
        }
    }

    @Override
    public void onCompletionReminder() {

    }

    @Override
    public void onExerciseSaved(Exercise exerciseToSave) {
        progressView.setProgress(exerciseToSave.getCompletionPercentage());
    }

    @Override
    public void onExerciseIndexChanged(int action) {
        // Action 1 opens SwapExerciseActivity, whose result comes back as request 349. Action 0
        // shows the loading dialog, then asks the API to unskip the exercise the controller holds.
        if (action == 1) {
            int sessionId = workoutSession.getId();
            int exerciseId = exercise.getId();
            Intent intent = new Intent(this, SwapExerciseActivity.class);
            intent.putExtra("session_id", sessionId);
            intent.putExtra("exercise_id", exerciseId);
            launchActivityForResult(intent, 349, 1);
        } else if (action == 0) {
            DialogUtils.showLoading(this, true);
            ApiServices api = RepositoryProvider.getApiServices();
            int exerciseId = getPresenter().presenter.exercise.getId();
            ExerciseActionCallback callback = new ExerciseActionCallback(this, action);
            api.mainService.unskipExercise(exerciseId).enqueue(new ApiCallback<>(callback));
        }
        // Runs for every action, so here the progress view shows the whole session's completion,
        // unlike onExerciseSaved, which shows the single exercise's.
        progressView.setProgress(workoutSession.getCompletionPercentage());
    }

    @Override
    public void onBackRequested() {
        // The position extra is returned as given, or -1 when missing, together with the wrapped
        // exercise, which may be the swapped one.
        int position = getIntent().getIntExtra("position", -1);
        Intent data = new Intent();
        data.putExtra("result_position", position);
        data.putExtra("result_exercise", Parcels.wrap(exercise));
        setResult(RESULT_OK, data);
        finishActivity();
    }

    @Override
    public ExerciseDetailController getPresenter() {
        return (ExerciseDetailController) childViewControllerLayout.getChildViewController();
    }

    public ExerciseDetailController createViewController() {
        // turn is one-based: the exercise at index 0 of 8 gives turn 1 of amount 8.
        // ArchivedExerciseActivity overrides this method with its own controller.
        int turn = workoutSession.getExercises().indexOf(exercise) + 1;
        int amount = workoutSession.getExerciseCount();
        return new ExerciseDetailController(this, exercise, turn, amount);
    }

    @Override
    public void setupSession() {
        int position = getIntent().getIntExtra("position", -1);
        // The "position" extra must be a valid index into the session's exercise list.
        exercise = (Exercise) workoutSession.getExercises().get(position);
    }

    @Override
    public void setupViews() {
        closeButton = binding.closeButton;
        videoBadgesView = binding.videoBadgeView;
        progressView = binding.progressView;
        timerTextView = binding.pauseTimer.timerTextView;
        childViewControllerLayout = binding.container;
        pauseBottomSheetLayout = binding.pauseTimer.card;
    }

}
