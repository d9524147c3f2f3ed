/*
 * Writes UserFlags to an Android Parcel and reads it back, using Parceler's identity bookkeeping
 * so that an instance already seen in the same pass is stored as just its integer key.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to write or read,
 * while the wrapper itself only holds the instance. The layout is one int key; for a first
 * occurrence, one more int follows for didCompleteOnboarding, 1 for true and 0 for false. read
 * must consume exactly the ints that write produced, in the same order.
 */
package com.nordaza.domain.api.model.user

import android.os.Parcel
import android.os.Parcelable
import org.parceler.InjectionUtil
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UserFlags$$Parcelable`(private val userFlags: UserFlags) : Parcelable, ParcelWrapper<UserFlags> {
    override fun getParcel(): UserFlags = userFlags

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(userFlags, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmStatic
        fun write(userFlags: UserFlags, parcel: Parcel, flags: Int, identityRepository: IdentityCollection) {
            // getKey returns -1 when this instance has not yet been stored in this collection.
            val existingPointer : Int = identityRepository.getKey(userFlags)
            if (existingPointer != -1) {
                // Already written: only its key is stored
                parcel.writeInt(existingPointer)
            } else {
                // The instance is stored before its key is written, so the written key is the one
                // read will look up.
                identityRepository.put(userFlags)
                parcel.writeInt(identityRepository.getKey(userFlags))
                // The field is read by reflection rather than through the property, and the
                // Boolean becomes 1 or 0.
                parcel.writeInt(if (InjectionUtil.getField(Any::class.java, UserFlags::class.java, userFlags, "didCompleteOnboarding") as Boolean) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityRepository: IdentityCollection): UserFlags {
            val existingPointer : Int = parcel.readInt()
            return when {
                // A known key means this instance was already read, fully or partly, earlier in
                // this pass.
                identityRepository.containsKey(existingPointer) -> {
                    if (identityRepository.isReserved(existingPointer)) {
                        throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                    }
                    identityRepository.get(existingPointer) as UserFlags
                }
                else -> {
                    // Registers the instance before its fields are read
                    val pointer = identityRepository.reserve()
                    // The object is built with the default false, and the parceled value is then
                    // injected. The result is stored under both the reserved key and the key read
                    // from the parcel.
                    UserFlags().also {
                        identityRepository.put(pointer, it)
                        val didCompleteOnboarding = parcel.readInt() == 1
                        InjectionUtil.setField(UserFlags::class.java, it, "didCompleteOnboarding", didCompleteOnboarding)
                        identityRepository.put(existingPointer, it)
                    }
                }
            }
        }

        @Suppress("UnusedPrivateMember")
        @JvmField
        val CREATOR : Parcelable.Creator<`UserFlags$$Parcelable`> = object: Parcelable.Creator<`UserFlags$$Parcelable`> {
            // Each parcel gets its own IdentityCollection, so keys are never shared across
            // parcels.
            override fun createFromParcel(parcel: Parcel): `UserFlags$$Parcelable` = `UserFlags$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`UserFlags$$Parcelable`?> = arrayOfNulls(size)
        }
    }
}
