/*
 * Holds one workout session as parsed from JSON by Gson field names, with screen-only fields for
 * titles and next-session marking, and carries it between Android components as a Parcelable.
 * Progress values are derived from the exercise list rather than stored, and the duration getters
 * convert the millisecond count. writeToParcel and CREATOR must handle fields in exactly the same
 * order and with the same presence flags, or later fields are read from the wrong position.
 */
package com.nordaza.domain.api.model.workouts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import app.util2.DateUtil
import app.util2.longToInt
import app.util2.setToStartOfDay

data class WorkoutSession(
    @SerializedName("id")
    val id: Int=0,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("exercises")
    val _exercises: List<Exercise>?,

    @SerializedName("completed")
    var _completed: Boolean = false,

    @SerializedName("startTime")
    val startTime: Date?,

    @SerializedName("durationMs")
    val duration: Long=0,

    var isNextSession: Boolean = false,
    var numberTitle: Int? = null,
    var customTitle: String? = null,
    var calendarTitle: String? = null,
) : Parcelable {

    /**
     * A null list from JSON becomes an empty list, so the count, the completion values and the
     * loops below never see null.
     */
    val exercises: List<Exercise>
        get() = _exercises.orEmpty()

    val exerciseCount: Int get() = exercises.count()
    /**
     * Fraction of exercises that are completed or skipped, for example 3 of 4 gives 0.75. A
     * session with no exercises reports 1, so it counts as effectively complete.
     */
    val completionPercentage: Float
        get() {
            var totalNormalized = 0f
            exercises.forEach {
                totalNormalized += if (it.isCompletedOrSkipped) 1f else 0f
            }
            return if (exerciseCount == 0) 1f else totalNormalized / exerciseCount
        }

    val durationMillis: Long get() = duration
    /**
     * Integer division truncates, so 5,400,000 ms gives 1 hour and 90 minutes. The minutes are the
     * whole duration, not what is left after the hours.
     */
    val durationHours: Int get() = longToInt(durationMillis / 3600000L)
    val durationMinutes: Int get() = longToInt(durationMillis / 60000L)

    val isToday: Boolean get() = DateUtil.isSameDayAsToday(startTime)

    // A session without a start time counts as past
    val isInPast: Boolean
        get() = startTime?.before(Calendar.getInstance().apply { setToStartOfDay() }.time) ?: true

    /**
     * The getter reads only the exercises and is true for an empty list. The setter writes only
     * _completed, which the getter never reads but the parcel does.
     */
    var isCompleted: Boolean
        get() {
            var isCompleted = true
            for (exercise in exercises) {
                if (!exercise.isCompletedOrSkipped) isCompleted = false
            }
            return isCompleted
        }
        set(value) {
            _completed = value
        }

    val isEffectivelyCompleted: Boolean
        get() = completionPercentage >= 1f

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with (out) {
            writeInt(id)
            writeString(title)
            writeString(description)
            // A leading 1 or 0 marks whether the list exists, so after parcelling a null list
            // stays distinct from an empty one.
            _exercises?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, flags) }
            } ?: run {
                writeInt(0)
            }
            writeInt(if (_completed) 1 else 0)
            // Date is written as Serializable and cast back when read.
            writeSerializable(startTime)
            writeLong(duration)
            writeInt(if (isNextSession) 1 else 0)
            // Same 1/0 presence flag as the list, so a null number survives the round trip.
            numberTitle?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeString(customTitle)
            writeString(calendarTitle)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutSession> {
            override fun createFromParcel(parcel: Parcel): WorkoutSession {
                return with (parcel) {
                    // Constructor arguments are positional and evaluated in order, matching the
                    // write sequence field by field.
                    WorkoutSession(
                        readInt(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else {
                            val size = readInt()
                            val list = ArrayList<Exercise>(size)
                            // Each exercise reads its own fields from the same parcel in turn, so
                            // its write and read layouts must also match.
                            repeat(size) { list.add(Exercise.CREATOR.createFromParcel(this)) }
                            list
                        },
                        readInt() != 0,
                        readSerializable() as Date?,
                        readLong(),
                        readInt() != 0,
                        if (readInt() != 0) readInt() else null,
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<WorkoutSession>(size)
        }
    }
}
