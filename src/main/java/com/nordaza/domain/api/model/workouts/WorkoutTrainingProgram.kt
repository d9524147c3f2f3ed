/*
 * A parcelable workout program: texts, exercise names, optional session, week and per-week counts,
 * and premium and category flags.
 */
package com.nordaza.domain.api.model.workouts

import android.os.Parcelable

interface WorkoutTrainingProgram : Parcelable {

    val id: Int

    val title: String?

    val description: String?

    val imageUrl: String?

    val exerciseNames: List<String>?

    val numberOfSessions: Int?

    val durationInWeeks: Int?

    val timesPerWeek: Int?

    val isPremium: Boolean

    val isCategoryProgram: Boolean

    /**
     * The only settable member.
     */
    var workoutProgramType: String?


}
