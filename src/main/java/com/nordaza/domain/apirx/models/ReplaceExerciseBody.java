/*
 * Immutable request body naming a session, the exercise to replace in it and the replacement
 * exercise, which Gson writes under the snake_case keys from the annotations. Callers either pass
 * all three values or use the no-argument form, which routes through the mask constructor to get
 * defaults.
 */
package com.nordaza.domain.apirx.models;

import com.nordaza.domain.api.model.workouts.Exercise;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReplaceExerciseBody {
    @SerializedName("current_exercise_id")
    private final int currentExerciseId;
    @SerializedName("new_exercise")
    private final Exercise newExercise;
    @SerializedName("session_id")
    private final int sessionId;

    public ReplaceExerciseBody() {
        // Mask 7 sets bits 1, 2 and 4, so sessionId and currentExerciseId become 0 and newExercise
        // becomes null.
        this(0, 0, null, 7, null);
    }

    public ReplaceExerciseBody(int sessionId, int currentExerciseId, Exercise newExercise) {
        this.sessionId = sessionId;
        this.currentExerciseId = currentExerciseId;
        this.newExercise = newExercise;
    }

    public final int getCurrentExerciseId() {
        return this.currentExerciseId;
    }

    public final Exercise getNewExercise() {
        return this.newExercise;
    }

    public final int getSessionId() {
        return this.sessionId;
    }

    // Arguments whose bit is set in the mask take their default value.
    public ReplaceExerciseBody(int sessionId, int currentExerciseId, Exercise newExercise, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : sessionId, (mask & 2) != 0 ? 0 : currentExerciseId, (mask & 4) != 0 ? null : newExercise);
    }
}
