/*
 * Represents one workout set parsed by Gson, whose settings list is read by position: exercise
 * components first, then an optional trailing pause.
 */
package com.nordaza.domain.api.model.workouts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseSet(
    @SerializedName("id") val id: Int,
    @SerializedName("completed") var _completed: Boolean = false,
    @SerializedName("settings") var _settings: List<ExerciseSetSetting>? = null
) : Parcelable {
    /**
     * A null list from JSON reads as empty, so these accessors need no null checks.
     */
    val settings: List<ExerciseSetSetting> get() = _settings.orEmpty()
    val firstSetting get() = if (!isValid) null else settings.let { it[0] }
    // The pause setting follows the exercise component(s)
    val pauseComponent get() = if (!hasPauseComponent()) null else settings.let { if (hasMultipleComponents()) it[2] else it[1] }
    val secondSetting get() = if (!hasMultipleComponents()) null else settings.let { it[1] }
    var isCompleted: Boolean
        get() = _completed
        set(value) {
            _completed = value
        }
    val isValid get() = settings.isNotEmpty()

    /**
     * For example, [reps, pause] gives false, while [reps, weight, pause] gives true.
     */
    fun hasMultipleComponents() = settings.size > 1 && settings[1].key != ExerciseSetSetting.KEY_PAUSE

    /**
     * A pause is recognised only as the last entry.
     */
    fun hasPauseComponent() = isValid && settings[settings.size - 1].key == ExerciseSetSetting.KEY_PAUSE

    fun indexOfSetting(setting: ExerciseSetSetting): Int = settings.indexOf(setting)
}
