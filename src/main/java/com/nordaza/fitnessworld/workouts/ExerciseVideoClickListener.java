/*
 * A one-argument Kotlin function that starts the video player with the video URL of the exercise
 * given at construction. It ignores the tapped view it receives.
 */
package com.nordaza.fitnessworld.workouts;

import com.nordaza.domain.api.model.workouts.Exercise;

import app.util2.AppUtilsKt;

/**
 * The video icon of an alternative exercise plays that exercise's video.
 */
public final class ExerciseVideoClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SwapExerciseActivity activity;
    public final Exercise exercise;

    public ExerciseVideoClickListener(SwapExerciseActivity activity, Exercise exercise) {
        // The Kotlin Lambda base class takes the function's arity, here one argument.
        super(1);
        this.activity = activity;
        this.exercise = exercise;
    }

    @Override
    public Object invoke(Object view) {
        AppUtilsKt.startVideoPlayer(activity, exercise.getVideoUrl());
        return kotlin.Unit.INSTANCE;
    }
}
