/*
 * Moves a Center through an Android Parcel by reading its fields by name through reflection and
 * writing them in a fixed order. read consumes them in exactly the same order. An
 * IdentityCollection shared across one write or one read tracks instances already handled. A
 * repeated instance is therefore written as just its key and restored as the same object. During
 * reading, a key is reserved before the fields are read, so a reference back to an instance still
 * being built is detected as a loop instead of recursing.
 */
package com.nordaza.domain.api.model.center

import android.os.Parcel
import android.os.Parcelable

import com.nordaza.domain.api.model.OpeningHours

import java.io.Serializable
import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil

import org.parceler.ParcelWrapper

import org.parceler.ParcelerRuntimeException

/**
 * Wraps one Center; writeToParcel starts a fresh IdentityCollection, so identity keys are only
 * meaningful within a single parcel.
 */
open class `Center$$Parcelable`(private val parcel: Center) : Parcelable, ParcelWrapper<Center> {

    /**
     * Reports no special contents, such as file descriptors, in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Center {
        return parcel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(parcel, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Center$$Parcelable`> = object : Parcelable.Creator<`Center$$Parcelable`> {
            // Mirrors writeToParcel with its own fresh IdentityCollection, so the reader's keys
            // line up with the writer's.
            override fun createFromParcel(parcel: Parcel): `Center$$Parcelable` {
                return `Center$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Center$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(center: Center, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key of -1 means this instance has not yet been written to this parcel; otherwise
            // only the existing key is written and the reader returns the instance it built
            // earlier.
            val identity = identityMap.getKey(center)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The key is written before the fields so that read can see it first and register
                // the object under the same key.
                identityMap.put(center)
                parcel.writeInt(identityMap.getKey(center))
                // Field names are looked up as strings at runtime, so renaming a Center property
                // breaks parceling without a compile error.
                parcel.writeInt(InjectionUtil.getField(Any::class.java, Center::class.java, center, "regularId") as Int)
                parcel.writeInt(InjectionUtil.getField(Any::class.java, Center::class.java, center, "cid") as Int)
                // Nullable ints are written as a -1 marker for null, or as 1 followed by the
                // value; read tests the marker with < 0.
                if (InjectionUtil.getField(Any::class.java, Center::class.java, center, "customGymId") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Any::class.java, Center::class.java, center, "customGymId") as Int)
                }
                if (InjectionUtil.getField(Any::class.java, Center::class.java, center, "active") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Any::class.java, Center::class.java, center, "active") as Int)
                }
                // Dates go through Java serialization, and a null Date round-trips as null.
                parcel.writeSerializable(InjectionUtil.getField(Any::class.java, Center::class.java, center, "openingDate") as Serializable?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "shortName") as String?)
                // The raw _name is written, so the untrimmed text survives the round trip.
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "_name") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "address1") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "address2") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "zip") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "city") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "country") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "phone") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "facebookUrl") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "image") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "latitude") as String?)
                parcel.writeString(InjectionUtil.getField(Any::class.java, Center::class.java, center, "longitude") as String?)
                parcel.writeSerializable(InjectionUtil.getField(Any::class.java, Center::class.java, center, "createdAt") as Serializable?)
                parcel.writeSerializable(InjectionUtil.getField(Any::class.java, Center::class.java, center, "updatedAt") as Serializable?)
                // A null list is written as -1. Otherwise the size comes first, then each entry as
                // a Parcelable, so an empty list writes just 0.
                if (InjectionUtil.getField(Any::class.java, Center::class.java, center, "openingHours") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt((InjectionUtil.getField(Any::class.java, Center::class.java, center, "openingHours") as List<*>).size)
                    for (hours in InjectionUtil.getField(Any::class.java, Center::class.java, center, "openingHours") as List<*>) {
                        parcel.writeParcelable(hours as OpeningHours?, flags)
                    }
                }
                // capacity is written last; read must fetch it after the opening hours.
                parcel.writeParcelable(InjectionUtil.getField(Any::class.java, Center::class.java, center, "capacity") as Parcelable?, flags)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Center {
            // The first int is always the identity key; a key already present means this Center
            // was fully or partly read before in this parcel.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved but unfilled key means the Center is still being built higher up the
                // read, so continuing would loop.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as Center
            }
            // Reserving before reading the fields marks this instance as under construction for
            // any nested read.
            val reservation = identityMap.reserve()
            val regularId = parcel.readInt()
            val cid = parcel.readInt()
            // The reads below must follow write's order exactly; a single step out of place shifts
            // every later field.
            val customGymIdFlag = parcel.readInt()
            var openingHours: ArrayList<OpeningHours?>? = null
            // A negative flag means null and no value follows; otherwise the next int is the
            // value. With customGymIdFlag -1 nothing more is read for this field.
            val customGymId = if (customGymIdFlag < 0) null else parcel.readInt()
            val active = if (parcel.readInt() < 0) null else parcel.readInt()
            val openingDate = parcel.readSerializable() as Date?
            val shortName = parcel.readString()
            val name = parcel.readString()
            val address1 = parcel.readString()
            val address2 = parcel.readString()
            val zip = parcel.readString()
            val city = parcel.readString()
            val country = parcel.readString()
            val phone = parcel.readString()
            val facebookUrl = parcel.readString()
            val image = parcel.readString()
            val latitude = parcel.readString()
            val longitude = parcel.readString()
            val createdAt = parcel.readSerializable() as Date?
            val updatedAt = parcel.readSerializable() as Date?
            val openingHoursSize = parcel.readInt()
            // A size of -1 restores a null list and 0 restores an empty one; a size of 3 reads
            // three Parcelable entries in order.
            if (openingHoursSize >= 0) {
                openingHours = ArrayList(openingHoursSize)
                for (i in 0 until openingHoursSize) {
                    // This class's class loader is passed so the Parcel can instantiate
                    // OpeningHours.
                    openingHours.add(parcel.readParcelable<OpeningHours>(`Center$$Parcelable`::class.java.classLoader))
                }
            }
            val capacity = parcel.readParcelable<CenterCapacity>(`Center$$Parcelable`::class.java.classLoader)
            // Entries are handed over as read, including null ones
            @Suppress("UNCHECKED_CAST")
            val center = Center(
                regularId, cid, customGymId, active, openingDate, shortName, name, address1, address2, zip, city,
                country, phone, facebookUrl, image, latitude, longitude, createdAt, updatedAt,
                openingHours as List<OpeningHours>?, capacity
            )
            // Both the reservation slot and the written key now resolve to the finished Center,
            // which clears the reserved state for later lookups.
            identityMap.put(reservation, center)
            identityMap.put(identity, center)
            return center
        }
    }
}
