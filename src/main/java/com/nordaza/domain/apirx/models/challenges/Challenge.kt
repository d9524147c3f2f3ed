/*
 * Challenge holds one challenge record that Gson fills from the JSON keys in its annotations and
 * that Android passes between components as a Parcelable. writeToParcel writes every field in a
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so any change
 * to one must be mirrored in the other. Nullable ints, the nullable Boolean and both lists are
 * preceded by an int flag, 0 for null and 1 for present, and lists then carry their size followed
 * by each element's own parcel data.
 */
package com.nordaza.domain.apirx.models.challenges

import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.apirx.models.Buddy
import com.nordaza.domain.apirx.models.HasDateRange
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class Challenge(
    // image / gif
    @SerializedName("banner_img") val bannerUrl: String?,
    @SerializedName("gif") val gifUrl: String?,
    @SerializedName("challenge_type") val type: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("description_title") val descriptionTitle: String?,
    @SerializedName("start_date") override val startDate: Date,
    @SerializedName("end_date") override val endDate: Date,
    @SerializedName("goal_percent") val goalPercent: Int = 0,
    @SerializedName("goal_progress") val goalProgress: Int?,
    @SerializedName("goal_type") val goalType: String?,
    @SerializedName("goal_value") val goalValue: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("participants_buddies_count") val participantBuddiesCount: Int = 0,
    @SerializedName("publish_date") val publishDate: String?,
    @SerializedName("signedup") val signedUp: Boolean = false,
    @SerializedName("title") val title: String?,
    @SerializedName("prizes") val rewards: List<Reward>? = emptyList(),
    @SerializedName("participants_buddies") var buddies: List<Buddy>? = emptyList(),
    @SerializedName("participants_count") val participantsCount: String?,
    @SerializedName("data_type") val dataType: String?,
    var isCompleted: Boolean? = null) : HasDateRange, Parcelable {

    /**
     * with(out) returns its block's last expression, so the trailing Unit gives this override its
     * Unit return type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(bannerUrl)
        writeString(gifUrl)
        writeString(type)
        writeString(description)
        writeString(descriptionTitle)
        // Dates travel as Serializable and are cast back with "as Date" on read, which throws if
        // the reader gets out of step with this order.
        writeSerializable(startDate)
        writeSerializable(endDate)
        writeInt(goalPercent)
        // nullable values are prefixed with a presence flag
        if (goalProgress == null) {
            // For example, a goalProgress of 40 writes the ints 1 then 40, while null writes only
            // 0, and the reader consumes the second int only after a nonzero flag.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(goalProgress)
        }
        writeString(goalType)
        if (goalValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(goalValue)
        }
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeInt(participantBuddiesCount)
        writeString(publishDate)
        // The reader treats any nonzero int as true.
        writeInt((if (signedUp) 1 else 0))
        writeString(title)
        val rewards = rewards
        if (rewards == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Two rewards write 1, 2 and then two Reward records, while an empty list writes 1, 0
            // and so reads back as empty rather than null.
            writeInt(rewards.size)
            for (reward in rewards) {
                reward.writeToParcel(out, flags)
            }
        }
        // buddies is a var, so copying it into a local lets the compiler smart-cast it to non-null
        // and keeps the null check and the loop on the same list.
        val buddies = buddies
        if (buddies == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(buddies.size)
            for (buddy in buddies) {
                buddy.writeToParcel(out, flags)
            }
        }
        writeString(participantsCount)
        writeString(dataType)
        val isCompleted = isCompleted
        if (isCompleted == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // isCompleted has three states: null writes 0, false writes 1 then 0, and true writes
            // 1 then 1.
            writeInt(if (isCompleted) 1 else 0)
        }
        Unit
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    fun getAvailableMediaUrl(): String? {
        // Prefers the gif and falls back to the banner. An empty gif string is still non-null and
        // wins, and the result is null only when both are null.
        return gifUrl ?: bannerUrl
    }

    /**
     * A null dataType gives false, since only the exact string matches.
     */
    fun isGoogleFitChallenge() = dataType == "phonedata"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Challenge> {
            override fun createFromParcel(source: Parcel): Challenge {
                val bannerUrl = source.readString()
                val gifUrl = source.readString()
                val type = source.readString()
                val description = source.readString()
                val descriptionTitle = source.readString()
                val startDate = source.readSerializable() as Date
                val endDate = source.readSerializable() as Date
                val goalPercent = source.readInt()
                // The flag int is read first, and the value int is read only when the flag is
                // nonzero, matching the writer.
                val goalProgress = if (source.readInt() == 0) null else source.readInt()
                val goalType = source.readString()
                val goalValue = if (source.readInt() == 0) null else source.readInt()
                val id = if (source.readInt() == 0) null else source.readInt()
                val participantBuddiesCount = source.readInt()
                val publishDate = source.readString()
                val signedUp = source.readInt() != 0
                val title = source.readString()
                val rewards: ArrayList<Reward>?
                if (source.readInt() == 0) {
                    rewards = null
                } else {
                    val size = source.readInt()
                    // The loop reads exactly size records, so each element's own reader must
                    // consume exactly what its writeToParcel wrote.
                    rewards = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        rewards.add(Reward.CREATOR.createFromParcel(source))
                        i++
                    }
                }
                val buddies: ArrayList<Buddy>?
                if (source.readInt() == 0) {
                    buddies = null
                } else {
                    val size = source.readInt()
                    buddies = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        buddies.add(Buddy.CREATOR.createFromParcel(source))
                        i++
                    }
                }
                val participantsCount = source.readString()
                val dataType = source.readString()
                val isCompleted = if (source.readInt() == 0) null else source.readInt() != 0
                // Arguments are positional and must follow the constructor's parameter order.
                return Challenge(bannerUrl, gifUrl, type, description, descriptionTitle, startDate, endDate,
                        goalPercent, goalProgress, goalType, goalValue, id, participantBuddiesCount, publishDate,
                        signedUp, title, rewards, buddies, participantsCount, dataType, isCompleted)
            }

            // The framework fills the null slots of this array itself.
            override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
        }
    }
}
