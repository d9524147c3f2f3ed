/*
 * Holds one workout program category read from snake_case JSON keys through Gson, and lets it
 * travel between Android components as a Parcel. The derived properties always report the category
 * as non-premium and as a category program, and give callers a non-null list of exercise names. A
 * parcel stores no field names, so writeToParcel and CREATOR.createFromParcel must keep the same
 * field order. Both must also use the same layout for nullable integers: a presence flag first,
 * then the value only when the flag is nonzero.
 */
package com.nordaza.domain.api.model.workouts

import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.api.model.booking.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

data class WorkoutProgramCategory(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("description")
    override val description: String?,
    @SerializedName("image")
    override val imageUrl: String?,
    @SerializedName("duration_in_weeks")
    override val durationInWeeks: Int?,
    @SerializedName("times_per_week")
    override val timesPerWeek: Int?,
    @SerializedName("total_sessions")
    override val numberOfSessions: Int?,
    @SerializedName("exercises")
    val exercises: List<String>?,
    override var workoutProgramType: String?,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("instructor_name")
    val instructorName: String?,
    @SerializedName("length")
    val videoLength: Int?
) : Parcelable, WorkoutTrainingProgram {
    override val isPremium: Boolean
        get() = false
    override val isCategoryProgram: Boolean
        get() = true

    /**
     * Returns an empty list in place of a null exercises field, so callers can iterate without a
     * null check.
     */
    override val exerciseNames: List<String>
        get() {
            return exercises ?: emptyList()
        }

    /**
     * Only a null videoUrl counts as non-video; any non-null string makes this true, whatever it
     * contains.
     */
    val isVideo: Boolean
        get() = videoUrl != null

    companion object {
        // Nullable integers are preceded by a presence flag (0 = null).
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutProgramCategory> {
            // Reads fields in exactly the order writeToParcel writes them. Each nullable Int takes
            // one read for the flag and, only when the flag is nonzero, a second read for the
            // value. For example, a flag of 1 followed by 4 gives durationInWeeks 4, while a lone
            // 0 gives null and the next field starts right after it.
            override fun createFromParcel(parcel: Parcel): WorkoutProgramCategory {
                return WorkoutProgramCategory(
                    id = parcel.readInt(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    durationInWeeks = if (parcel.readInt() == 0) null else parcel.readInt(),
                    timesPerWeek = if (parcel.readInt() == 0) null else parcel.readInt(),
                    numberOfSessions = if (parcel.readInt() == 0) null else parcel.readInt(),
                    exercises = parcel.createStringArrayList(),
                    workoutProgramType = parcel.readString(),
                    videoUrl = parcel.readString(),
                    instructorName = parcel.readString(),
                    videoLength = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<WorkoutProgramCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No objects such as file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(imageUrl)
        val durationInWeeks = this.durationInWeeks
        // A null writes just the 0 flag, which the reader takes as null without reading a value.
        // The helper call must write a nonzero flag followed by the number so that the reader's
        // two reads line up.
        if (durationInWeeks == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeTaggedInteger(out, 1, durationInWeeks)
        }
        val timesPerWeek = this.timesPerWeek
        if (timesPerWeek == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeTaggedInteger(out, 1, timesPerWeek)
        }
        val numberOfSessions = this.numberOfSessions
        if (numberOfSessions == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeTaggedInteger(out, 1, numberOfSessions)
        }
        // writeStringList accepts a null list and createStringArrayList returns null for it, so
        // exercises needs no separate presence flag.
        out.writeStringList(exercises)
        out.writeString(workoutProgramType)
        out.writeString(videoUrl)
        out.writeString(instructorName)
        val videoLength = this.videoLength
        // This is the last field, so a mismatch in this flag layout only shows up as a wrong
        // videoLength, not as a shift in later fields.
        if (videoLength == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeTaggedInteger(out, 1, videoLength)
        }
    }
}
