/*
 * Writes an AllGdpr into an Android Parcel and rebuilds it, handing each of its eight GdprStatus
 * fields to the GdprStatus wrapper. Both directions pass one IdentityCollection through the nested
 * calls. An instance met twice is therefore stored once and later referred to by its id, and
 * reading returns the same shared instance. The parcel holds only ints in sequence, so the field
 * order in write and read must match exactly. The wrapper object itself only holds the model for
 * getParcel and for CREATOR.
 */
package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AllGdpr$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.AllGdpr> {

    /**
     * The wrapped model, returned as is by getParcel; on the read side it is the instance rebuilt
     * by CREATOR.
     */
    private com.nordaza.domain.api.model.AllGdpr allGdpr;

    public AllGdpr$$Parcelable(com.nordaza.domain.api.model.AllGdpr allGdpr) {
        this.allGdpr = allGdpr;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection is used for each writeToParcel call, and createFromParcel likewise builds its
        // own for reading.
        write(allGdpr, parcel, flags, new IdentityCollection());
    }

    /**
     * Emits the object's id, then its eight statuses in fixed order. For eight distinct statuses
     * that is 1 + 8 × 3 = 25 ints. If two fields point at the same GdprStatus, the second writes
     * only its id, giving 23. Any change to this order needs the same change in read.
     */
    public static void write(com.nordaza.domain.api.model.AllGdpr object, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet in the map.
        int mappedId = identityMap.getKey(object);
        if (mappedId != -1) {
            // already written: only its id is stored
            parcel.writeInt(mappedId);
        } else {
            identityMap.put(object);
            parcel.writeInt(identityMap.getKey(object));
            com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.write(object.mHealthGdpr, parcel, flags, identityMap);
            com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.write(object.mBodyTrackerGdpr, parcel, flags, identityMap);
            com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.write(object.ptBookingConsent, parcel, flags, identityMap);
            com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.write(object.mRatingGdpr, parcel, flags, identityMap);
            com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.write(object.mPersonalTrainerGdpr, parcel, flags, identityMap);
            com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.write(object.mBuddyGdpr, parcel, flags, identityMap);
            com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.write(object.mWorkoutProgramsGdpr, parcel, flags, identityMap);
            com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.write(object.mCprGdpr, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public com.nordaza.domain.api.model.AllGdpr getParcel() {
        return allGdpr;
    }

    public static final Parcelable.Creator<AllGdpr$$Parcelable> CREATOR = new Parcelable.Creator<AllGdpr$$Parcelable>() {
        @Override
        public com.nordaza.domain.api.model.AllGdpr$$Parcelable createFromParcel(Parcel parcel) {
            return new com.nordaza.domain.api.model.AllGdpr$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.nordaza.domain.api.model.AllGdpr$$Parcelable[] newArray(int size) {
            return new com.nordaza.domain.api.model.AllGdpr$$Parcelable[size];
        }
    };

    public static com.nordaza.domain.api.model.AllGdpr read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // An id that a(id) accepts returns the stored entity without consuming any more parcel
        // data, unless d(id) turns it into a ParcelerRuntimeException failure.
        if (identityMap.containsKey(id)) {
            // A reserved id belongs to an object still being read, so meeting it again means the
            // object refers back to itself mid-build. This is raised as an error instead of
            // returning the partly read instance.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.nordaza.domain.api.model.AllGdpr) identityMap.get(id);
        }
        // reserve a slot before reading the fields so nested references can resolve
        int reservedId = identityMap.reserve();
        com.nordaza.domain.api.model.AllGdpr entity = new com.nordaza.domain.api.model.AllGdpr();
        identityMap.put(reservedId, entity);
        entity.mHealthGdpr = com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.read(parcel, identityMap);
        entity.mBodyTrackerGdpr = com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.read(parcel, identityMap);
        entity.ptBookingConsent = com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.read(parcel, identityMap);
        entity.mRatingGdpr = com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.read(parcel, identityMap);
        entity.mPersonalTrainerGdpr = com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.read(parcel, identityMap);
        entity.mBuddyGdpr = com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.read(parcel, identityMap);
        entity.mWorkoutProgramsGdpr = com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.read(parcel, identityMap);
        entity.mCprGdpr = com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable.read(parcel, identityMap);
        // Registered under the parcel's id once all fields are read, so a later occurrence of that
        // id returns this instance.
        identityMap.put(id, entity);
        return entity;
    }

}
