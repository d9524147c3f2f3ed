/*
 * Shows a workout session's exercises as a swipeable carousel with one page per exercise, and
 * tracks the user's changes so they can be handed back when the screen closes. onCreate builds the
 * pages from workoutSession with createPages and sets up two bottom sheets, one for skipping and
 * one for completion reminders. onExerciseIndexChanged either calls the skip API or launches
 * SwapExerciseActivity with request code 349. onActivityResult applies that screen's outcome to
 * workoutSession, exerciseCompleted and exercisesByPosition, while onExerciseSaved records saved
 * exercises in updatedExercises. onBackRequested packs the three maps into an
 * ExercisesUpdateResult, parcels it and finishes with result code 348.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.ExerciseSet;
import com.nordaza.domain.api.model.workouts.ExerciseSetSetting;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;
import com.nordaza.fitnessworld.views.NoSwipeViewPager;
import com.nordaza.fitnessworld.workouts.SwapExerciseActivity;

import dk.brarono.allanaction.demo.FrameAnimationImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.base2.ViewPagerAdapter;

import analytics.Analytics;

import animation.AnimationListLoader;

import app.workout.archive.ArchivedExerciseViewController;

import app.ui.base.BaseOverlayView;

import app.view.BottomSheetVisibilityCallback;

import app.databinding.WorkoutsBaseBinding;

import app.util.ViewExtensionsKt;

import app.util2.DialogUtils;
import app.util2.AppUtilsKt;

import org.parceler.Parcels;

import api2.ApiCallback;

import provider.RepositoryProvider;

import requests.ExerciseSkipCallback;

import app.workouts.listeners.CarouselPageTransformer;
import app.workouts.listeners.ExerciseGalleryClickListener;
import app.workouts.listeners.ExerciseGalleryPageListener;
import app.workouts.listeners.ExerciseGalleryRunnable;

public class ExerciseGalleryActivity extends ExerciseSetActivity<WorkoutsBaseBinding> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Saved exercises keyed by their index in workoutSession's exercise list. onExerciseSaved
     * fills it, and it is returned as ExercisesUpdateResult.exercises.
     */
    public final HashMap<Integer, Exercise> updatedExercises = new HashMap<>();
    public final Intent resultIntent = new Intent();

    public View dimView;
    public NoSwipeViewPager viewPager;
    public PageAdapter pagerAdapter;
    /**
     * Page shown first. setupSession reads it from the "position" extra and uses -1 when the extra
     * is absent.
     */
    public int startPosition;

    public ViewGroup skipSheet;
    public BottomSheetBehavior<ViewGroup> skipSheetBehavior;
    public BottomSheetVisibilityCallback skipSheetCallback;
    public ViewGroup completionSheet;
    public BottomSheetBehavior<ViewGroup> completionSheetBehavior;
    public BottomSheetVisibilityCallback completionSheetCallback;

    /**
     * Payload returned to the caller, with every map keyed by position in the session. exercises
     * holds saved exercises, skippedExercises marks positions whose skip was confirmed, and
     * newExercises holds exercises swapped in.
     */
    public static class ExercisesUpdateResult {
        public HashMap<Integer, Exercise> exercises;
        public HashMap<Integer, Boolean> skippedExercises;
        public HashMap<Integer, Exercise> newExercises;
    }

    @Override
    public void onExerciseIndexChanged(int exerciseIndex) {
        if (exerciseIndex == 0) {
            // The page position is captured before the asynchronous call, so ExerciseSkipCallback
            // receives the page that was current when the skip was requested.
            final int exerciseIndexCompleted = viewPager.getCurrentItem();
            DialogUtils.showLoading(this, true);
            final int exerciseId = getPresenter().presenter.exercise.getId();
            RepositoryProvider.getApiServices().mainService.skipExercise(exerciseId).enqueue(new ApiCallback<>(new ExerciseSkipCallback(this, exerciseIndexCompleted, exerciseIndex)));
        } else if (exerciseIndex == 1) {
            final int sessionId = workoutSession.getId();
            final int exerciseId = pagerAdapter.getExercise(viewPager.getCurrentItem()).getId();
            Intent launchIntent = new Intent(this, SwapExerciseActivity.class);
            launchIntent.putExtra("session_id", sessionId);
            launchIntent.putExtra("exercise_id", exerciseId);
            // Request code 349 is matched in onActivityResult against result codes 1991 and 1992.
            launchActivityForResult(launchIntent, 349, 1);
        }
        progressView.setProgress(workoutSession.getCompletionPercentage());
    }

    public final void updateSkipBadge(int position) {
        // Badge state is 1 when the exercise at position is not skipped and 0 when it is.
        videoBadgesView.setSkipBadgeState(!((ExerciseDetailController) pagerAdapter.items.get(position)).presenter.exercise.isSkipped() ? 1 : 0);
    }

    @Override
    public void onExerciseSaved(Exercise exercise) {
        // Session completion is recomputed first, because the checks below read isCompleted.
        workoutSession.setCompleted(workoutSession.isEffectivelyCompleted());
        if (programNotCompleted && workoutProgram.isEffectivelyCompleted()) {
            Intent launchIntent = new Intent(this, ProgramCompleteInterstitialActivity.class);
            // The program is passed through the static IntentDataHolder rather than the Intent.
            // ProgramCompleteInterstitialActivity clears the holder when it reads it.
            ProgramCompleteInterstitialActivity.IntentDataHolder.setData(workoutProgram);
            launchActivityForResult(launchIntent, 3, 6);
        } else if (sessionNotCompleted && workoutSession.isCompleted()) {
            // The session number falls back to the program's current session when the session has
            // no number title.
            int sessionNumber = workoutSession.getNumberTitle() != null ? workoutSession.getNumberTitle() : workoutProgram.getCurrentSession();
            int totalSessions = workoutProgram.getSessionCount();

            Intent launchIntent = new Intent(this, SessionCompleteInterstitialActivity.class);
            launchIntent.putExtra("argument_total_completed_sessions", sessionNumber);
            launchIntent.putExtra("argument_total_sessions", totalSessions);
            launchActivityForResult(launchIntent, 2, 6);
        } else if (exercise.isCompletedOrSkipped() && workoutSession.getExercises().indexOf(exercise) < workoutSession.getExerciseCount() - 1) {
            viewPager.setCurrentItem(workoutSession.getExercises().indexOf(exercise) + 1, true);
        }

        final int indexOf = workoutSession.getExercises().indexOf(exercise);
        // indexOf returns -1 for an exercise not found in the session list, and such an exercise
        // is not recorded.
        if (indexOf >= 0) {
            updatedExercises.put(indexOf, exercise);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1991 means the swap screen confirmed a skip. The adapter is rebuilt so that
        // createPages recreates the skipped exercise's page with its archived page type.
        if (requestCode == 349 && resultCode == 1991) {
            videoBadgesView.setSkipBadgeState(0);
            // The position is kept before the adapter is replaced so it can be restored once the
            // new adapter is set.
            final int currentItem = viewPager.getCurrentItem();
            pagerAdapter = new PageAdapter();
            // The exercise must be marked skipped before createPages runs, because createPages
            // picks each page's type from isSkipped.
            workoutSession.getExercises().get(viewPager.getCurrentItem()).setIsSkipped(true);
            List<ViewController<?>> pages = createPages();
            pagerAdapter.items.clear();
            pagerAdapter.items.addAll(pages);
            pagerAdapter.notifyDataSetChanged();
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentItem);
            progressView.setProgress(workoutSession.getCompletionPercentage());
            // Runs the same completion checks as a normal save, which may launch an interstitial
            // or advance the pager.
            onExerciseSaved(workoutSession.getExercises().get(currentItem));
            // Marks this position in exerciseCompleted, which becomes skippedExercises in the
            // returned result.
            exerciseCompleted.put(currentItem, true);
            // Whichever setResult runs last before finishing wins; onBackRequested sets 348.
            this.setResult(1991);
        } else if (requestCode == 349 && resultCode == 1992) {
            videoBadgesView.setSkipBadgeState(1);
            final Exercise swappedExercise = SwapExerciseActivity.unwrapResultExercise(data);
            ExerciseSetPresenter viewModel = getPresenter().presenter;
            viewModel.exercise = swappedExercise;
            viewModel.refreshView();
            workoutSession.getExercises().set(viewPager.getCurrentItem(), swappedExercise);
            exercisesByPosition.put(viewPager.getCurrentItem(), swappedExercise);
            this.setResult(1992, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no session or exercise list there is nothing to page. An error dialog is shown
        // whose callback finishes the activity, and the early return skips all pager and sheet
        // setup.
        if (workoutSession == null || workoutSession.getExercises() == null) {
            DialogUtils.showInfoDialog(
                    this,
                    getString(R.string.general_error),
                    getString(R.string.general_error_generic),
                    new Runnable() {
                        @Override
                        public void run() {
                            finishActivity();
                        }
                    }
            );
            return;
        }

        List<ViewController<?>> pages = createPages();
        pagerAdapter = new PageAdapter();
        pagerAdapter.items.clear();
        pagerAdapter.items.addAll(pages);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(false, new CarouselPageTransformer());
        viewPager.setSwipingEnabled(true);
        viewPager.setCurrentItem(startPosition, false);

        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        // Pages are 0.95 of the width, so the padding is about 5% of the screen width. On a 1080
        // px screen, (int)(1080 * 0.05) = 54, and the right padding becomes 108 px.
        final int padding = (int) (windowWidth * (1 - pagerAdapter.getPageWidth(0)));
        viewPager.setPadding(0, 0, padding * 2, 0);
        // Turning off clipToPadding lets the neighbouring page be drawn inside the padding area.
        viewPager.setClipToPadding(false);

        viewPager.addOnPageChangeListener(new ExerciseGalleryPageListener(this));
        // The initial badge is set directly, because the page listener is added only after
        // setCurrentItem has already run.
        updateSkipBadge(startPosition);

        progressView.setProgress(workoutSession.getCompletionPercentage());

        completionSheetBehavior = BottomSheetBehavior.from(completionSheet);
        // Both sheets start hidden. onInputRequired and onCompletionReminder later attach
        // callbacks and schedule an ExerciseGalleryRunnable.
        completionSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ViewExtensionsKt.setSafeClickListener(completionSheet.findViewById(R.id.skip_button), new ExerciseGalleryClickListener(this, 0));
        FrameAnimationImageView animationView = (FrameAnimationImageView) completionSheet.findViewById(R.id.animation_view);
        animationView.setFramesDataSource(new AnimationListLoader(this, R.raw.animation_list_workout_programs_checkmark));

        skipSheetBehavior = BottomSheetBehavior.from(skipSheet);
        skipSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ViewExtensionsKt.setSafeClickListener(skipSheet.findViewById(R.id.skip_button), new ExerciseGalleryClickListener(this, 1));
    }

    /**
     * Builds one controller per exercise in session order, numbered from 1. Skipped exercises get
     * an ArchivedExerciseViewController and the others an ExerciseDetailController. It is called
     * from onCreate and again after a confirmed skip, so page types follow the current skip flags.
     */
    public final List<ViewController<?>> createPages() {
        List<ViewController<?>> pages = new ArrayList<>();

        for (int i = 0; i < workoutSession.getExercises().size(); i++) {
            Exercise exercise = workoutSession.getExercises().get(i);
            pages.add(exercise.isSkipped() ? new ArchivedExerciseViewController(this, exercise, i + 1, workoutSession.getExerciseCount()) : new ExerciseDetailController(this, exercise, i + 1, workoutSession.getExerciseCount()));
        }
        return pages;
    }

    @Override
    public void onInputRequired() {
        // The previous callback is removed before a new one is added, so repeated calls do not
        // stack callbacks on the same sheet.
        skipSheetBehavior.removeBottomSheetCallback(skipSheetCallback);
        final BottomSheetBehavior<ViewGroup> behavior;
        final BottomSheetVisibilityCallback bottomSheetCallback = new BottomSheetVisibilityCallback(dimView, skipSheetBehavior);
        skipSheetCallback = bottomSheetCallback;
        behavior = skipSheetBehavior;
        behavior.addBottomSheetCallback(bottomSheetCallback);
        // The runnable with code 0 runs after 4000 ms when showVideoHint is set, otherwise after
        // 1000 ms.
        new Handler().postDelayed(new ExerciseGalleryRunnable(this, 0), showVideoHint ? 4000 : 1000);
    }

    @Override
    public void onCompletionReminder() {
        completionSheetBehavior.removeBottomSheetCallback(completionSheetCallback);
        final BottomSheetBehavior<ViewGroup> behavior;
        final BottomSheetVisibilityCallback bottomSheetCallback = new BottomSheetVisibilityCallback(dimView, completionSheetBehavior) {
            // Makes the checkmark animation play only on this callback's first expansion. A
            // callback created by a later call starts again with false.
            public boolean checkmarkStarted = false;

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Hiding the sheet also hides the prompt view and clears its animation, when the
                // prompt view exists.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && promptView != null) {
                    promptView.setVisibility(View.GONE);
                    promptView.clearAnimation();
                }

                if (newState == BottomSheetBehavior.STATE_EXPANDED && !checkmarkStarted) {
                    checkmarkStarted = true;
                    FrameAnimationImageView animationView = (FrameAnimationImageView) bottomSheet.findViewById(R.id.animation_view);
                    animationView.play();
                }
            }
        };
        completionSheetCallback = bottomSheetCallback;
        behavior = completionSheetBehavior;
        behavior.addBottomSheetCallback(bottomSheetCallback);
        // The runnable with code 2 is posted 700 ms later.
        new Handler().postDelayed(new ExerciseGalleryRunnable(this, 2), 700);
    }

    @Override
    public void onPauseRequired(ExerciseSet exerciseSet, ExerciseSetSetting exerciseSetSetting) {
        // Swiping is turned off while paused, and setLoading turns it back on.
        viewPager.setSwipingEnabled(false);
        super.onPauseRequired(exerciseSet, exerciseSetSetting);
    }

    @Override
    public void onExerciseChanged(Exercise exercise) {
        progressView.setProgress(workoutSession.getCompletionPercentage());
    }

    @Override
    public void onSessionFinished() {
        final Exercise exercise = pagerAdapter.getExercise(viewPager.getCurrentItem());
        // Returns early when the current exercise has no video, so no player starts and nothing is
        // logged.
        if (!exercise.hasVideo()) {
            return;
        }
        AppUtilsKt.startVideoPlayer(this, exercise.getVideoUrl());
        Analytics.getInstance().logEvent("workout_programs", "watched_video", null, Pair.create("label", exercise.getTitle()), Pair.create("exercise_name", exercise.getTitle()));
        Analytics.getInstance().trackScreen(this, "workout_programs_exercise_video");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_exercise_gallery;
    }

    @Override
    public ExerciseDetailController getPresenter() {
        return (ExerciseDetailController) pagerAdapter.items.get(viewPager.getCurrentItem());
    }

    public class PageAdapter extends ViewPagerAdapter {
        @Override
        public float getPageWidth(int position) {
            // Each page takes 95% of the pager width, and onCreate derives the pager's right
            // padding from this value.
            return 0.95F;
        }

        @Override
        public void setPrimaryItem(ViewGroup pager, int index, Object object) {
            BaseOverlayView overlayView;
            ExerciseDetailController exerciseView;
            if (object != null) {
                overlayView = (BaseOverlayView) object;
                overlayView.onResumed();
            }
            if (object != null) {
                exerciseView = (ExerciseDetailController) object;
                exerciseView.listener = ExerciseGalleryActivity.this;
                videoBadgesView.setVideoBadgeVisibility(((ExerciseDetailController) items.get(index)).presenter.exercise.hasVideo());
                boolean enabled = !((ExerciseDetailController) items.get(index)).presenter.exercise.isCompleted();
                videoBadgesView.setSkipBadgeVisiblity(enabled);
            }
        }

        public Exercise getExercise(int index) {
            ExerciseDetailController controller = (ExerciseDetailController) items.get(index);
            return controller.presenter.exercise;
        }
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        viewPager.setSwipingEnabled(true);
    }

    @Override
    public void onBackRequested() {
        // The three maps are assigned by reference, not copied, and their keys are session
        // positions.
        final ExercisesUpdateResult result = new ExercisesUpdateResult();
        result.exercises = updatedExercises;
        result.skippedExercises = exerciseCompleted;
        result.newExercises = exercisesByPosition;
        // Parcels.wrap stores the result through its ExercisesUpdateResult parcelable wrapper
        // under the "result_exercises" extra.
        resultIntent.putExtra("result_exercises", Parcels.wrap(result));
        setResult(348, resultIntent);
        finishActivity();
    }

    @Override
    public void setupSession() {
        startPosition = getIntent().getIntExtra("position", -1);
    }

    @Override
    public void setupViews() {
        dimView = binding.dimLayout.getRoot();
        closeButton = binding.closeButton;
        videoBadgesView = binding.videoBadgesView;
        progressView = binding.progressView;
        timerTextView = binding.timerLayout.timerTextView;
        viewPager = binding.viewPager;
        pauseBottomSheetLayout = binding.timerLayout.card;
        completionSheet = (ViewGroup) binding.completionSheetLayout.getRoot();
        skipSheet = (ViewGroup) binding.skipSheetLayout.getRoot();
    }
}
