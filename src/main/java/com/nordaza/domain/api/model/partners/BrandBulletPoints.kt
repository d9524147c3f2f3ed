/*
 * Holds a bullet-point block (title, description, focus strings) that Gson fills from JSON and
 * that travels through a Parcel. The three fields are written and read back in the same order.
 * empty() supplies the placeholder that BrandDetails.empty() nests.
 */
package com.nordaza.domain.api.model.partners

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandBulletPoints(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("focusPoints") val focusPoints: List<String>?
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            writeString(title)
            writeString(description)
            // writeStringList writes a count and then each string, and a null list comes back as
            // null from createStringArrayList.
            writeStringList(focusPoints)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        /**
         * Gives a non-null placeholder with empty strings and an empty list instead of nulls.
         */
        fun empty(): BrandBulletPoints = BrandBulletPoints("", "", emptyList())

        @JvmField
        val CREATOR: Parcelable.Creator<BrandBulletPoints> = object : Parcelable.Creator<BrandBulletPoints> {
            override fun createFromParcel(parcel: Parcel): BrandBulletPoints {
                return BrandBulletPoints(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<BrandBulletPoints?> {
                return arrayOfNulls(size)
            }
        }
    }
}
