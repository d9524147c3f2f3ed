/*
 * Holds one reward record that Gson fills from the JSON keys named in SerializedName, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so the two must be
 * changed together. Nullable Int and Boolean fields are written as a presence flag followed by the
 * value, while Strings go straight through writeString.
 */
package com.nordaza.domain.apirx.models.challenges

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reward (
    @SerializedName(value = "id")
    val id: Int?,
    @SerializedName(value = "achieved")
    val achieved: Boolean?,
    @SerializedName(value = "challenge_id")
    val challengeId: Int?,
    @SerializedName(value = "description")
    val description: String?,
    @SerializedName(value = "goal_value")
    val goalValue: Int?,
    @SerializedName(value = "image")
    val image: String?,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "winners")
    val winners: Int?) : Parcelable {
    /**
     * Returns 0, so the parcel is reported as containing no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order is id, achieved, challengeId, description, goalValue, image, title, winners.
     * Each nullable number writes 0 for null, or 1 followed by the value. For example, id = 7
     * writes 1 then 7, and id = null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.id)
        }
        if (this.achieved == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, with true written as 1 and false as 0.
            out.writeInt(if (this.achieved) {
                1
            } else {
                0
            }
            )
        }
        if (this.challengeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.challengeId)
        }
        // Strings get no separate presence flag because Parcel.writeString accepts null and
        // readString returns it.
        out.writeString(this.description)
        if (this.goalValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.goalValue)
        }
        out.writeString(this.image)
        out.writeString(this.title)
        if (this.winners == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.winners)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = (object : Parcelable.Creator<Reward>{
            override fun createFromParcel(parcel: Parcel): Reward {
                // Constructor arguments are read in the same order writeToParcel wrote them. A
                // flag of 0 yields null without consuming another int; any other flag means the
                // next int is the value.
                return Reward((if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                ), (if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero stored int becomes true, which matches the 1/0 written for
                    // achieved.
                    parcel.readInt() != 0
                }
                ), (if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                ), parcel.readString(), (if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                ), parcel.readString(), parcel.readString(), (if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                ))
            }

            // Builds an empty typed array of the requested size, as Parcelable.Creator requires
            // for arrays of Reward.
            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        })
    }
}
