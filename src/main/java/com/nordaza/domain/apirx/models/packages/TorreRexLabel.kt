/*
 * A label attached to a product, read from JSON by Gson and made Parcelable by hand. writeToParcel
 * and createFromParcel must keep the same field order, because a parcel carries no field names, so
 * adding a field means changing both.
 */
package com.nordaza.domain.apirx.models.packages

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TorreRexLabel(val id: Int,
                                 @field:SerializedName("product_id")
                                 val productId: String,
                                 val priority: String,
                                 val type: String,
                                 val contents: String,
                                 @field:SerializedName("created_at")
                                 val createdAt: Date,
                                 @field:SerializedName("updated_at")
                                 val updatedAt: Date) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(productId)
        out.writeString(priority)
        out.writeString(type)
        out.writeString(contents)
        // java.util.Date is Serializable, so both timestamps are written as serialized objects
        // after the four strings.
        out.writeSerializable(createdAt)
        out.writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<TorreRexLabel> {
        override fun createFromParcel(parcel: Parcel): TorreRexLabel {
            // Reads fields in the order they were written. The casts throw if a string or date
            // comes back null, so a bad parcel fails here rather than later.
            return TorreRexLabel(
                    parcel.readInt(),
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<TorreRexLabel?> {
            return arrayOfNulls(size)
        }
    }

}
