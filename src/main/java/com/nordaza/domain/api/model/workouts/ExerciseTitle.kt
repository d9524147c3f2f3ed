/*
 * Wraps one exercise title read from the capitalised "Title" JSON field.
 */
package com.nordaza.domain.api.model.workouts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseTitle(
    @SerializedName("Title") val title: String
): Parcelable
