/*
 * Parcels a Rating as its identity key, then its Booking and FeedbackBubbles through their own
 * Parcelable helpers, then the notification identifier string and the prompt flag as an int. All
 * nested writes share one IdentityCollection, so an object that appears more than once within the
 * same parcel is written in full only the first time. read takes the values back in the same order
 * before it calls the Rating constructor.
 */
package com.nordaza.domain.apirx.models.rating

import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.api.model.booking.Booking
import com.nordaza.domain.api.model.booking.`Booking$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Rating$$Parcelable`(
    private val rating: Rating?
) : Parcelable, ParcelWrapper<Rating> {

    override fun getParcel(): Rating? {
        return rating
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(rating, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Rating$$Parcelable`> = object : Parcelable.Creator<`Rating$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Rating$$Parcelable` {
                return `Rating$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Rating$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(value: Rating?, dest: Parcel, flags: Int, identities: IdentityCollection) {
            val id = identities.getKey(value)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                identities.put(value)
                val id1 = identities.getKey(value)
                dest.writeInt(id1)

                // Booking goes first and FeedbackBubbles second, and read depends on this order.
                `Booking$$Parcelable`.write(
                    InjectionUtil.getField(Any::class.java, Rating::class.java, value, "booking") as Booking?,
                    dest,
                    flags,
                    identities
                )
                `FeedbackBubbles$$Parcelable`.write(
                    InjectionUtil.getField(Any::class.java, Rating::class.java, value, "feedbackBubbles") as FeedbackBubbles?,
                    dest,
                    flags,
                    identities
                )
                // notificationIdentifier must not be null when read back, because read applies !!
                // to it, and !! throws NullPointerException on a null string.
                dest.writeString((InjectionUtil.getField(Any::class.java, Rating::class.java, value, "notificationIdentifier") as String?))
                // The flag is written as 1 for true and as 0 otherwise, including when the field
                // reads as null.
                dest.writeInt((if (((InjectionUtil.getField(Any::class.java, Rating::class.java, value, "shouldShowPrompt") as Boolean?)) == true) 1 else 0))
            }
        }

        @JvmStatic
        fun read(source: Parcel, identities: IdentityCollection): Rating {
            val id = source.readInt()
            if (identities.containsKey(id)) {
                if (identities.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identities.get(id) as Rating
            }
            // As with FeedbackBubbles, the Rating exists only after all four values are read, so
            // it is registered under both the reserved key and the read key at the end.
            val id1 = identities.reserve()
            val b = `Booking$$Parcelable`.read(source, identities)
            val fB = `FeedbackBubbles$$Parcelable`.read(source, identities)
            val nI = source.readString()
            // Only 1 maps back to true: 0, or any other int, gives false.
            val sPP = (source.readInt() == 1)
            val result = Rating(b, fB, nI!!, sPP)
            identities.put(id1, result)
            identities.put(id, result)
            return result

        }
    }
}
