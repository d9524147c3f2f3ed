/*
 * Holds one hour's occupancy, which Gson reads from the keys hour and people_in_center, and
 * parcels it as two ints, hour first and then occupancy.
 */
package com.nordaza.domain.api.model.center

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CenterChartDataItem(
    @field:SerializedName("hour")
    val hour: Int,
    @field:SerializedName("people_in_center")
    var occupancy: Int
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hour)
        out.writeInt(occupancy)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CenterChartDataItem> {
            override fun createFromParcel(source: Parcel) =
                CenterChartDataItem(source.readInt(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<CenterChartDataItem>(size)
        }
    }
}
