/*
 * Holds one named value of a set, with its unit, whose string key is matched against the companion
 * constants.
 */
package com.nordaza.domain.api.model.workouts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseSetSetting(
    @SerializedName("key") val key: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("value") var value: Double?,
    @SerializedName("unit") var unit: String?
): Parcelable {
    /**
     * Only the distance and weight keys report fractional values, and any other key, including
     * null, gives false.
     */
    fun isFractionalValue() = when (key) {
        KEY_DISTANCE, KEY_WEIGHT -> true
        else -> false
    }

    /**
     * An explicit 0.0 counts the same as a missing value.
     */
    fun isValueZeroOrNull() = value == null || value == NOT_INITIALIZED_VALUE

    companion object {
        val KEY_PAUSE = "pause"
        val KEY_WEIGHT = "weight"
        val KEY_DISTANCE = "distance"
        val KEY_DURATION = "duration"
        val KEY_REPETITIONS = "repetitions"
        val KEY_DURATION_2 = "Varighed"

        const val UNSET_VALUE = -1
        private const val NOT_INITIALIZED_VALUE = 0.0
    }
}
