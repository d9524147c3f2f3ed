/*
 * Holds one brand record that Gson fills from JSON by the serialized names, and lets it pass
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: id, six strings, then a presence int and the nested BrandDetails written inline. Two
 * derived getters normalise the colour and choose which picture to show.
 */
package com.nordaza.domain.api.model.partners

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subtitle: String?,
    @SerializedName("brandColor") val brandColor: String?,
    @SerializedName("webShopUrl") val webShopUrl: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("gifUrl") val gifUrl: String?,
    @SerializedName("details") val details: BrandDetails?
) : Parcelable {

    /**
     * Adds '#' only when it is missing and keeps null as null, so "FF0000" becomes "#FF0000" and
     * "#FF0000" stays unchanged.
     */
    val brandColorHex: String?
        get() = if (brandColor == null || brandColor.startsWith("#")) brandColor else "#$brandColor"
    /**
     * Falls back to imageUrl only when gifUrl is null, so an empty gifUrl string is still
     * returned.
     */
    val gifOrImageUrl: String? get() = this.gifUrl ?: this.imageUrl

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            writeInt(id)
            writeString(title)
            writeString(subtitle)
            writeString(brandColor)
            writeString(webShopUrl)
            writeString(imageUrl)
            writeString(gifUrl)

            // Presence flag (0 or 1), followed by the details when present
            writeInt(if (details != null) 1 else 0)
            // Details are written inline, not through writeParcelable, so the reader must call
            // BrandDetails.CREATOR at this same position.
            details?.writeToParcel(this, flags)
        }
    }
    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<Brand> {
        /**
         * Reads in exactly the write order; the flag int is consumed first, and a zero flag means
         * nothing else was written for details.
         */
        override fun createFromParcel(parcel: Parcel): Brand = Brand(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else BrandDetails.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }
}
