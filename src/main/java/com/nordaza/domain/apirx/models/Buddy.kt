/*
 * Holds a buddy's profile and totals as parsed from JSON by Gson field names, is passed between
 * Android components as a Parcelable, and sorts by first name. The parcel layout is one value per
 * constructor field in declaration order, with the boolean stored as 1 or 0.
 */
package com.nordaza.domain.apirx.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.comparisons.compareValues

data class Buddy(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("firstname")
    var firstName: String? = null,

    @SerializedName("lastname")
    var lastName: String? = null,

    @SerializedName("exerp_id")
    var exerpId: String? = null,

    @SerializedName("facebook_picture")
    var facebookPictureUrl: String? = null,

    @SerializedName("picture")
    var pictureUrl: String? = null,

    @SerializedName("totalKcal")
    var totalCalories: Int = 0,

    @SerializedName("totalteam")
    var totalTeams: Int = 0,

    @SerializedName("totalworkouts")
    var totalWorkouts: Int = 0,

    @SerializedName("my_self")
    var isMe: Boolean
) : Parcelable, Comparable<Buddy> {

    /**
     * Joins first and last name with no separator, so "Ann" and "Lee" give "AnnLee". A null or
     * empty part adds nothing, so both missing gives "".
     */
    fun getFullName(): String {
        return (if (firstName != null && firstName!!.isNotEmpty()) firstName ?: "" else "") +
                if (lastName != null && lastName!!.isNotEmpty()) lastName ?: "" else ""
    }

    /**
     * The Facebook picture wins whenever it is non-null. The result is null only if both are null.
     */
    fun getAvailablePictureUrl(): String? = facebookPictureUrl ?: pictureUrl

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(firstName)
            writeString(lastName)
            writeString(exerpId)
            writeString(facebookPictureUrl)
            writeString(pictureUrl)
            writeInt(totalCalories)
            writeInt(totalTeams)
            writeInt(totalWorkouts)
            writeInt(if (isMe) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Buddy> {
            // Reads in the same order writeToParcel wrote, and the 1/0 int is turned back into
            // isMe.
            override fun createFromParcel(parcel: Parcel) = Buddy(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Buddy>(size)
        }
    }

    /**
     * Only firstName is compared, so buddies with the same first name order as equal.
     * compareValues puts a null name before any non-null one.
     */
    override operator fun compareTo(other: Buddy): Int {
        return compareValues(firstName, other.firstName)
    }
}
