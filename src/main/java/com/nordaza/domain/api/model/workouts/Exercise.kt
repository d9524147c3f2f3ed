/*
 * Models one workout exercise read from JSON by Gson, with its sets and its completion and skip
 * flags, and writes itself to and reads itself from a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. The sets list is written as a presence
 * marker, followed by a count and each ExerciseSet in turn. The underscore fields hold raw state
 * behind the accessors, and getSets turns a null list into an empty one, so the completion checks
 * treat missing sets as no sets.
 */
package com.nordaza.domain.api.model.workouts

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Exercise(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("level") var level: Int,
    /** Url of image */
    @field:SerializedName("Image1") val imageUrl: String?,
    /** Url of image */
    @field:SerializedName("Image2") val iconUrl: String?,
    @field:SerializedName("hasVideo") var _hasVideo: Boolean = false,
    @field:SerializedName("completed") var _completed: Boolean = false,
    @field:SerializedName("description") var description: String? = null,
    @field:SerializedName("Video") val videoUrl: String? = null,
    @field:SerializedName("sets") var _sets: List<ExerciseSet>? = null,
    @field:SerializedName("skipped") var _skipped: Boolean = false,
    @field:SerializedName("masterId") val masterId: Int,
    @field:SerializedName("Dorsal") var dorsal: String?,
    @field:SerializedName("Ventral") var ventral: String?,
    @field:SerializedName("additionalInfo") var mAdditionalInfo: String?
) : Parcelable {
    companion object {
        @Suppress("unused", "UnusedPrivateMember")
        @JvmField
        val CREATOR: Parcelable.Creator<Exercise> = object : Parcelable.Creator<Exercise> {
            override fun createFromParcel(parcel: Parcel): Exercise =
                Exercise(
                    id = parcel.readInt(),
                    title = parcel.readString(),
                    level = parcel.readInt(),
                    imageUrl = parcel.readString(),
                    iconUrl = parcel.readString(),
                    _hasVideo = parcel.readInt() != 0,
                    _completed = parcel.readInt() != 0,
                    description = parcel.readString(),
                    videoUrl = parcel.readString(),
                    // A leading 0 marks a null list, otherwise the size and the items follow
                    _sets = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<ExerciseSet>(size).apply {
                            // Each item is read with ExerciseSet's own creator, so its layout must
                            // match ExerciseSet.writeToParcel.
                            repeat(size) { add(parcelableCreator<ExerciseSet>().createFromParcel(parcel)) }
                        }
                    },
                    _skipped = parcel.readInt() != 0,
                    masterId = parcel.readInt(),
                    dorsal = parcel.readString(),
                    ventral = parcel.readString(),
                    mAdditionalInfo = parcel.readString())

            override fun newArray(size: Int): Array<Exercise?> = arrayOfNulls(size)
        }
    }

    /**
     * Only sets _completed, which isCompleted() does not read, because that check is derived from
     * the sets.
     */
    fun setCompleted(value: Boolean) {
        _completed = value
    }

    fun isSkipped(): Boolean = _skipped

    fun setIsSkipped(value: Boolean) {
        _skipped = value
    }

    fun getSets() = _sets ?: emptyList()
    fun getSetCount() = getSets().size
    /**
     * Share of completed sets, e.g. 3 of 4 gives 0.75. With no sets it is 1f, as isCompleted() is true.
     */
    val completionPercentage: Float get() = if (getSets().isEmpty()) 1f else
        getSets().fold(0f) { acc, item -> (if (item.isCompleted) 1 else 0) + acc }/ getSets().size
    /**
     * Reads only the flags on the sets themselves, not _completed.
     */
    fun isCompleted() : Boolean {
        return getSets().all { it.isCompleted }
    }
    /**
     * False when the flag is set but videoUrl is null.
     */
    fun hasVideo() : Boolean = _hasVideo && videoUrl != null
    /**
     * True for a skipped exercise even when some of its sets are unfinished.
     */
    val isCompletedOrSkipped get() = isSkipped() || isCompleted()
    /**
     * Like isCompleted(), this is true with no sets.
     */
    fun isEffectivelyComplete() : Boolean = completionPercentage >= 1.0f

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeInt(level)
        out.writeString(imageUrl)
        out.writeString(iconUrl)
        out.writeInt(if (_hasVideo) 1 else 0)
        out.writeInt(if (_completed) 1 else 0)
        out.writeString(description)
        out.writeString(videoUrl)
        // Copied to a local so Kotlin can smart-cast the mutable property after the null check.
        val list = _sets
        if (list == null) {
            // 0 marks a null list, so createFromParcel reads no count.
            out.writeInt(0)
        } else {
            // 1 marks a present list, followed by its size and each set in order; an empty list
            // writes 1 then 0.
            out.writeInt(1)
            out.writeInt(list.size)
            for (set in list) {
                set.writeToParcel(out, flags)
            }
        }
        // Written after the sets so it lines up with the read order in createFromParcel.
        out.writeInt(if (_skipped) 1 else 0)
        out.writeInt(masterId)
        out.writeString(dorsal)
        out.writeString(ventral)
        out.writeString((mAdditionalInfo))
    }

    override fun describeContents(): Int = 0
}
