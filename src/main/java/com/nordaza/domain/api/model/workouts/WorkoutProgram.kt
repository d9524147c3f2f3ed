/*
 * A workout program model that Gson fills from JSON and that is passed between Android components
 * as a Parcelable. The sessions list is returned sorted by start time, and the session count,
 * current session and effective completion are all computed from that sorted list. writeToParcel
 * and CREATOR.createFromParcel must handle fields in the same order, and each nullable value is
 * preceded by a 0/1 presence flag. A field added to one of them must be added to the other at the
 * same position.
 */
package com.nordaza.domain.api.model.workouts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import util.indexOfNextSession
import java.util.Date

data class WorkoutProgram(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("description")
    override val description: String?,
    @SerializedName("image")
    override val imageUrl: String?,
    @SerializedName("durationInWeeks")
    override val durationInWeeks: Int?,
    @SerializedName("timesPerWeek")
    override val timesPerWeek: Int?,
    @SerializedName("sessions")
    override val numberOfSessions: Int?,
    @SerializedName("exercises")
    val exerciseList: List<Exercise>?,
    @SerializedName("workoutactivity")
    var _workoutSessions: List<WorkoutSession>?,
    @SerializedName("completed")
    var _completed: Boolean? = false,
    override var workoutProgramType: String?,
    override var isCategoryProgram: Boolean = false
) : WorkoutTrainingProgram, Parcelable {

    override val isPremium: Boolean get() = false

    fun getNumberOfWeeks(): Int? = durationInWeeks

    /**
     * Counts the sorted list, so a null _workoutSessions gives 0 and not a null count.
     */
    fun getSessionCount(): Int = workoutSessions.size

    val currentSession: Int
        get() {
            // Turns the index from indexOfNextSession into a 1-based number, so an index of 2
            // gives 3.
            return indexOfNextSession(workoutSessions) + 1
        }

    var workoutSessions: List<WorkoutSession>
        get() = _workoutSessions?.sortedBy { it.startTime ?: Date() } ?: emptyList()
        set(value) {
            // Stores the list as given. The sorting happens only when the list is read.
            _workoutSessions = value
        }

    override val exerciseNames: List<String>
        get() = exerciseList?.map { it.title ?: "" } ?: listOf()

    fun isCompleted(): Boolean {
        // A null flag counts as not completed. This value does not depend on the sessions.
        return _completed ?: false
    }

    val isEffectivelyCompleted: Boolean
        get() {
            // Integer division makes the check true only when every session counts as done. For
            // example, 4 of 5 gives 4/5 = 0 and 5 of 5 gives 1.
            val sessionCount = getSessionCount()
            // A program without sessions is not treated as completed
            return sessionCount != 0 && completedSessionCount / sessionCount >= 1
        }

    private val completedSessionCount: Int
        get() = workoutSessions.count { it.isCompleted || it.isInPast }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutProgram> = object : Parcelable.Creator<WorkoutProgram> {
            override fun createFromParcel(parcel: Parcel): WorkoutProgram {
                // Nullable values are preceded by a presence flag
                return WorkoutProgram(
                    id = parcel.readInt(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    durationInWeeks = if (parcel.readInt() == 0) null else parcel.readInt(),
                    timesPerWeek = if (parcel.readInt() == 0) null else parcel.readInt(),
                    numberOfSessions = if (parcel.readInt() == 0) null else parcel.readInt(),
                    exerciseList = if (parcel.readInt() == 0) null else {
                        // The size comes right after the presence flag. The Exercise.CREATOR then
                        // reads each element in the order that writeToParcel wrote it.
                        val size = parcel.readInt()
                        ArrayList<Exercise>(size).apply {
                            repeat(size) { add(Exercise.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    _workoutSessions = if (parcel.readInt() == 0) null else {
                        // Uses the same flag, size and elements layout as the exercise list.
                        val size = parcel.readInt()
                        ArrayList<WorkoutSession>(size).apply {
                            repeat(size) { add(WorkoutSession.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    _completed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    workoutProgramType = parcel.readString(),
                    isCategoryProgram = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<WorkoutProgram?> {
                // The array starts with every slot null, and the framework fills the slots.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        // A local copy lets the null check smart-cast the value to Int.
        val durationInWeeks = this.durationInWeeks
        if (durationInWeeks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(durationInWeeks)
        }
        val timesPerWeek = this.timesPerWeek
        if (timesPerWeek == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timesPerWeek)
        }
        val numberOfSessions = this.numberOfSessions
        if (numberOfSessions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfSessions)
        }
        val exerciseList = this.exerciseList
        if (exerciseList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(exerciseList.size)
            for (exercise in exerciseList) {
                exercise.writeToParcel(dest, flags)
            }
        }
        // Writes the raw backing list, not the sorted getter, so the stored order survives
        // parcelling unchanged.
        val workoutSessions = _workoutSessions
        if (workoutSessions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workoutSessions.size)
            for (session in workoutSessions) {
                session.writeToParcel(dest, flags)
            }
        }
        val completed = _completed
        if (completed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is written as 1 or 0 after its presence flag and read back with != 0.
            dest.writeInt(if (completed) 1 else 0)
        }
        dest.writeString(workoutProgramType)
        // There is no presence flag here because isCategoryProgram is non-null.
        dest.writeInt(if (isCategoryProgram) 1 else 0)
    }
}
