/*
 * Parcels a FeedbackBubbles as its identity key followed by its two ClassFeedbackData values,
 * class data first and instructor data second. Both values are handed to
 * ClassFeedbackData$$Parcelable with the same IdentityCollection. If both properties point at one
 * ClassFeedbackData object, the second is written only as its key and read back as the object
 * already built.
 */
package com.nordaza.domain.apirx.models.rating

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `FeedbackBubbles$$Parcelable`(
    private val feedbackBubbles: FeedbackBubbles?
) : Parcelable, ParcelWrapper<FeedbackBubbles> {

    override fun getParcel(): FeedbackBubbles? {
        return feedbackBubbles
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(feedbackBubbles, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FeedbackBubbles$$Parcelable`> = object : Parcelable.Creator<`FeedbackBubbles$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `FeedbackBubbles$$Parcelable` {
                return `FeedbackBubbles$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FeedbackBubbles$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(value: FeedbackBubbles?, dest: Parcel, flags: Int, identities: IdentityCollection) {
            val id = identities.getKey(value)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                identities.put(value)
                val id1 = identities.getKey(value)
                dest.writeInt(id1)

                // Class data is written before instructor data, and read takes the two back in
                // that same order.
                `ClassFeedbackData$$Parcelable`.write(
                    InjectionUtil.getField(Any::class.java, 
                        FeedbackBubbles::class.java, value, "classFeedbackData"
                    ) as ClassFeedbackData?, dest, flags, identities
                )
                `ClassFeedbackData$$Parcelable`.write(
                    InjectionUtil.getField(Any::class.java, 
                        FeedbackBubbles::class.java, value, "instructorFeedbackData"
                    ) as ClassFeedbackData?, dest, flags, identities
                )
            }
        }

        @JvmStatic
        fun read(source: Parcel, identities: IdentityCollection): FeedbackBubbles {
            val id = source.readInt()
            if (identities.containsKey(id)) {
                if (identities.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identities.get(id) as FeedbackBubbles
            }
            // Unlike ClassFeedbackData, this instance is created by its constructor only after
            // both children are read, so it is registered under its keys only at the end.
            val id1 = identities.reserve()
            val fD = `ClassFeedbackData$$Parcelable`.read(source, identities)
            val iFD = `ClassFeedbackData$$Parcelable`.read(source, identities)
            // The constructor needs non-null values, and ClassFeedbackData$$Parcelable.read always
            // returns an instance, either new or found by key.
            val result = FeedbackBubbles(fD, iFD)
            identities.put(id1, result)
            // Storing the instance under the parcel's key lets later references to this key in the
            // same parcel return this object.
            identities.put(id, result)
            return result

        }
    }
}
