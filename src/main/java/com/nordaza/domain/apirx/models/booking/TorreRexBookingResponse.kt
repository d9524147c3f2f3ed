/*
 * Holds one booking returned by the server, made of an id, a session date, a time slot, a trainer
 * and a gym center. Gson maps it from JSON, and it is made Parcelable by hand. writeToParcel and
 * createFromParcel pass the fields in the same fixed order, and each nested object writes and
 * reads its own fields in place. The two methods must therefore change together.
 */
package com.nordaza.domain.apirx.models.booking

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.api.model.TimeSlot
import com.nordaza.domain.api.model.booking.PersonalTrainer
import com.nordaza.domain.api.model.center.Center
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TorreRexBookingResponse(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("session_date") val sessionDate: Date,
    @field:SerializedName("time_slot") val timeSlot: TimeSlot,
    @field:SerializedName("trainer") val trainer: PersonalTrainer,
    @field:SerializedName("gym") val center: Center
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        // The Date goes through Java serialization, and createFromParcel casts it back with as
        // Date.
        parcel.writeSerializable(this.sessionDate)
        this.timeSlot.writeToParcel(parcel, flags)
        this.trainer.writeToParcel(parcel, flags)
        this.center.writeToParcel(parcel, flags)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field the framework looks up. Its
     * arguments are read in exactly the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<TorreRexBookingResponse> {
        override fun createFromParcel(parcel: Parcel): TorreRexBookingResponse {
            return TorreRexBookingResponse(
                parcel.readInt(),
                parcel.readSerializable() as Date,
                TimeSlot.CREATOR.createFromParcel(parcel),
                PersonalTrainer.CREATOR.createFromParcel(parcel),
                parcelableCreator<Center>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TorreRexBookingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
