/*
 * Pairs a period with a price and makes it Parcelable by hand, writing and reading both as ints.
 */
package com.nordaza.domain.apirx.models.packages

import android.os.Parcel
import android.os.Parcelable

data class InstallmentPrice(val period: Int, val price: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(period)
        out.writeInt(price)
    }

    companion object CREATOR : Parcelable.Creator<InstallmentPrice> {
        override fun createFromParcel(parcel: Parcel): InstallmentPrice {
            // Arguments are evaluated left to right, so period is read first, matching the write
            // order in writeToParcel.
            return InstallmentPrice(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<InstallmentPrice?> {
            return arrayOfNulls(size)
        }
    }
}
