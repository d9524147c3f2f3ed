/*
 * Holds one workout program returned by a search, read from capitalized JSON keys through Gson,
 * and lets it travel between Android components as a Parcel. Unlike a category, it takes its
 * premium status from the data and always reports that it is not a category program. Exercise
 * names come from a list of ExerciseTitle objects. writeToParcel and CREATOR.createFromParcel
 * share a fixed field order in which each nullable value is preceded by a flag. The exercise list
 * also carries its size, followed by each item in the item's own parcel form.
 */
package com.nordaza.domain.api.model.workouts

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.api.model.booking.ParcelListHelper
import com.nordaza.domain.api.model.booking.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

data class WorkoutProgramSearchResult(
    @SerializedName("Id")
    override val id: Int,

    @SerializedName("Title")
    override val title: String?,

    @SerializedName("Description")
    override val description: String?,

    @SerializedName("Image")
    override val imageUrl: String?,
    @SerializedName("DurationInWeeks")
    override val durationInWeeks: Int?,
    @SerializedName("TimesPerWeek")
    override val timesPerWeek: Int?,
    @SerializedName("Sessions")
    override val numberOfSessions: Int?,
    @SerializedName("Premium")
    override val isPremium: Boolean = false,
    @SerializedName("Exercises")
    val exerciseList: List<ExerciseTitle>?,
    override var workoutProgramType: String?,

) : Parcelable, WorkoutTrainingProgram {
    override val isCategoryProgram: Boolean
        get() = false

    /**
     * Maps each ExerciseTitle to its title, in list order; a null list gives an empty list, never
     * null.
     */
    override val exerciseNames: List<String>
        get() {
            return exerciseList?.map { it.title } ?: emptyList()
        }

    companion object {
        // Nullable values are preceded by a presence flag (0 = null).
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutProgramSearchResult> {
            // Reads in this order: id, three strings, three flagged Ints, premium as an Int, the
            // flagged exercise list, then the type. Any change to this order must be matched in
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): WorkoutProgramSearchResult {
                return WorkoutProgramSearchResult(
                    id = parcel.readInt(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    durationInWeeks = if (parcel.readInt() == 0) null else parcel.readInt(),
                    timesPerWeek = if (parcel.readInt() == 0) null else parcel.readInt(),
                    numberOfSessions = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isPremium = parcel.readInt() != 0,
                    exerciseList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size is read only after a nonzero flag. For a list of 3 items, the
                        // loop keeps calling the helper until index reaches 3.
                        val size = parcel.readInt()
                        val list = ArrayList<ExerciseTitle>(size)
                        var index = 0
                        // addFromParcel returns the next index, and the loop ends only when that
                        // index equals size exactly.
                        while (index != size) {
                            index = ParcelListHelper.addFromParcel(parcelableCreator<ExerciseTitle>(), parcel, list, index, 1)
                        }
                        list
                    },
                    workoutProgramType = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<WorkoutProgramSearchResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(imageUrl)
        val durationInWeeks = this.durationInWeeks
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
        // Booleans go into the parcel as 1 for true and 0 for false, matching the nonzero test on
        // the read side.
        out.writeInt(if (isPremium) 1 else 0)
        val exerciseList = this.exerciseList
        if (exerciseList == null) {
            out.writeInt(0)
        } else {
            // The layout is flag, size, then each item in its own parcel form.
            // parcelableCreator<ExerciseTitle>() must read back exactly what ExerciseTitle.writeToParcel
            // writes.
            out.writeInt(1)
            // This size is the only thing that stops the read loop. It must equal the number of
            // items written below, or the reader will drift into the fields that follow.
            out.writeInt(exerciseList.size)
            for (title in exerciseList) {
                // Each item writes itself with the caller's flags; the reader rebuilds it through
                // parcelableCreator for ExerciseTitle.
                title.writeToParcel(out, flags)
            }
        }
        // workoutProgramType has no JSON key annotation and is written last, so it is read last.
        out.writeString(workoutProgramType)
    }
}
