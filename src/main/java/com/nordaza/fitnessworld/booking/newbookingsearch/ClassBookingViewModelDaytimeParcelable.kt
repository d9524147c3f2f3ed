/*
 * Writes a ClassBookingViewModel.Daytime into an Android Parcel and reads it back, wrapping it as
 * a Parceler ParcelWrapper. write records each instance in an IdentityCollection: an instance
 * already seen is written as its id alone, while a new one gets a new id followed by its time
 * range (through the BookingTimeRange wrapper) and its days. The days are written as a length,
 * with -1 for null, followed by one entry each. read mirrors that order and reserves an id before
 * reading nested fields, so a reference back to an instance still being built throws.
 */
package com.nordaza.fitnessworld.booking.newbookingsearch

import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.api.model.booking.IntegerParcelWriter
import com.nordaza.fitnessworld.booking.BookingTimeRange
import com.nordaza.fitnessworld.booking.`BookingTimeRange$$Parcelable`

class `ClassBookingViewModel$Daytime$$Parcelable`(private var daytime: ClassBookingViewModel.Daytime) : Parcelable, org.parceler.ParcelWrapper<ClassBookingViewModel.Daytime> {
    override fun getParcel(): ClassBookingViewModel.Daytime {
        return daytime
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each top-level write starts a fresh identity table, so ids are shared only within one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(daytime, dest, flags, org.parceler.IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ClassBookingViewModel$Daytime$$Parcelable`> = object : Parcelable.Creator<`ClassBookingViewModel$Daytime$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `ClassBookingViewModel$Daytime$$Parcelable` {
                // Reading also starts from an empty identity table, matching writeToParcel.
                return `ClassBookingViewModel$Daytime$$Parcelable`(`ClassBookingViewModel$Daytime$$Parcelable`.read(source, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ClassBookingViewModel$Daytime$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(value: ClassBookingViewModel.Daytime, dest: Parcel, flags: Int, context: org.parceler.IdentityCollection) {
            // getKey returning -1 means this instance has not been written yet.
            val existingId = context.getKey(value)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                dest.writeInt(context.put(value))
                // Fields are read by name through InjectionUtil rather than through the Kotlin
                // properties.
                `BookingTimeRange$$Parcelable`.write(org.parceler.InjectionUtil.getField(Any::class.java, ClassBookingViewModel.Daytime::class.java, value, "timeRange") as BookingTimeRange?, dest, flags, context)
                if (org.parceler.InjectionUtil.getField(Any::class.java, ClassBookingViewModel.Daytime::class.java, value, "days") == null) {
                    // -1 marks a null list, as distinct from 0 for an empty one.
                    dest.writeInt(-1)
                } else {
                    dest.writeInt((org.parceler.InjectionUtil.getField(Any::class.java, ClassBookingViewModel.Daytime::class.java, value, "days") as List<Int?>).size)
                    for (item in org.parceler.InjectionUtil.getField(Any::class.java, ClassBookingViewModel.Daytime::class.java, value, "days") as List<Int?>) {
                        if (item == null) {
                            // A null entry is written as -1; read treats any negative leading int
                            // as null and otherwise reads one more int as the value.
                            dest.writeInt(-1)
                        } else {
                            IntegerParcelWriter.writeTaggedInteger(dest, 0x01, item)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun read(source: Parcel, context: org.parceler.IdentityCollection): ClassBookingViewModel.Daytime {
            val existingId = source.readInt()
            // An id already in the table either points at an instance still under construction,
            // which is the loop error, or returns the shared instance.
            if (context.containsKey(existingId)) {
                if (context.isReserved(existingId)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return context.get<Any>(existingId) as ClassBookingViewModel.Daytime
            }

            // The id is reserved before the nested time range is read, which is what makes loops
            // detectable.
            val newId = context.reserve()
            val timeRange = `BookingTimeRange$$Parcelable`.read(source, context)

            val days_length = source.readInt()
            var days: ArrayList<Int?>? = null
            if (days_length >= 0) {
                days = ArrayList<Int?>(days_length)
                // This reads exactly days_length entries, in the order write produced them.
                for (i in 0..days_length - 1) {
                    val item: Int? = if (source.readInt() < 0) {
                        null
                    } else {
                        source.readInt()
                    }
                    days.add(item)
                }
            }

            val value = ClassBookingViewModel.Daytime(timeRange, days!!)
            // The value is stored under both the reserved id and the id read from the parcel.
            context.put(newId, value)
            context.put(existingId, value)
            return value
        }
    }
}
