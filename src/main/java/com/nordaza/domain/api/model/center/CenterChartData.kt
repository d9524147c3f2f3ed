/*
 * Models a week of hourly occupancy readings: Gson fills one list per weekday from the JSON keys
 * monday to sunday, and the class flattens them into an Android Parcel. writeToParcel emits the
 * seven lists in fixed Monday-to-Sunday order, each as a count followed by its items. CREATOR
 * rebuilds them with readItems in that same order, because constructor arguments are evaluated
 * left to right. Reordering either side alone would hand lists to the wrong days or misread the
 * stream.
 */
package com.nordaza.domain.api.model.center

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CenterChartData(
    @field:SerializedName("monday")
    val monday: List<CenterChartDataItem>,
    @field:SerializedName("tuesday")
    val tuesday: List<CenterChartDataItem>,
    @field:SerializedName("wednesday")
    val wednesday: List<CenterChartDataItem>,
    @field:SerializedName("thursday")
    val thursday: List<CenterChartDataItem>,
    @field:SerializedName("friday")
    val friday: List<CenterChartDataItem>,
    @field:SerializedName("saturday")
    val saturday: List<CenterChartDataItem>,
    @field:SerializedName("sunday")
    val sunday: List<CenterChartDataItem>
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    // Each list is written as its size followed by its items.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // An empty list writes only the count 0, which readItems turns back into an empty list.
        out.writeInt(monday.size)
        for (obj in monday) {
            obj.writeToParcel(out, flags)
        }
        out.writeInt(tuesday.size)
        for (obj in tuesday) {
            obj.writeToParcel(out, flags)
        }
        out.writeInt(wednesday.size)
        for (obj in wednesday) {
            obj.writeToParcel(out, flags)
        }
        out.writeInt(thursday.size)
        for (obj in thursday) {
            obj.writeToParcel(out, flags)
        }
        out.writeInt(friday.size)
        for (obj in friday) {
            obj.writeToParcel(out, flags)
        }
        out.writeInt(saturday.size)
        for (obj in saturday) {
            obj.writeToParcel(out, flags)
        }
        out.writeInt(sunday.size)
        for (obj in sunday) {
            obj.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CenterChartData> {
            override fun createFromParcel(source: Parcel) =
                CenterChartData(
                    readItems(source),
                    readItems(source),
                    readItems(source),
                    readItems(source),
                    readItems(source),
                    readItems(source),
                    readItems(source)
                )

            override fun newArray(size: Int) = arrayOfNulls<CenterChartData>(size)

            // Reads a list written as its size followed by its items.
            private fun readItems(source: Parcel): List<CenterChartDataItem> {
                val size = source.readInt()
                val items = ArrayList<CenterChartDataItem>(size)
                for (i in 0 until size) {
                    // Each item consumes two ints, so a three-item list takes seven ints counting
                    // its size.
                    items.add(CenterChartDataItem.CREATOR.createFromParcel(source))
                }
                return items
            }
        }
    }
}
