/*
 * Holds a brand's detail section (headline, description, image addresses, optional bullet points)
 * that Gson fills from JSON. It is parcelled inline inside Brand's layout, right after Brand's
 * presence flag. Its own layout is two strings, a string list, a presence int and then the nested
 * BrandBulletPoints written inline. The reader must consume these in the same order, or every
 * later field of the enclosing Brand is misread.
 */
package com.nordaza.domain.api.model.partners

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandDetails(
    @SerializedName("headline") val headline: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("bulletPoints") val bulletPoints: BrandBulletPoints?
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            writeString(headline)
            writeString(description)
            writeStringList(images)

            // Presence flag (0 or 1), followed by the bullet points when present
            writeInt(if (bulletPoints != null) 1 else 0)
            // Bullet points follow inline only when the flag is 1; for null, only the flag int is
            // written.
            bulletPoints?.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        /**
         * bulletPoints is non-null here, so a parcel round trip writes flag 1 followed by two
         * empty strings and an empty list.
         */
        fun empty(): BrandDetails = BrandDetails("", "", emptyList(), BrandBulletPoints.empty())

        @JvmField
        val CREATOR: Parcelable.Creator<BrandDetails> = object : Parcelable.Creator<BrandDetails> {
            override fun createFromParcel(parcel: Parcel): BrandDetails {
                return BrandDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else BrandBulletPoints.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BrandDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
