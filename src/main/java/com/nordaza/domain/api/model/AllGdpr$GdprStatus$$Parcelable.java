/*
 * Writes an AllGdpr.GdprStatus into a Parcel as three ints and reads it back in the same order:
 * its identity id, then the accepted flag and the prompt flag as 1 or 0. It runs alone through
 * writeToParcel and CREATOR, or nested inside the AllGdpr wrapper. In the nested case that wrapper
 * passes its own IdentityCollection, so a status shared by several fields is written and rebuilt
 * once.
 */
package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class AllGdpr$GdprStatus$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.AllGdpr.GdprStatus> {

    private com.nordaza.domain.api.model.AllGdpr.GdprStatus gdprStatus;

    public AllGdpr$GdprStatus$$Parcelable(com.nordaza.domain.api.model.AllGdpr.GdprStatus gdprStatus) {
        this.gdprStatus = gdprStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(gdprStatus, parcel, flags, new IdentityCollection());
    }

    public static void write(com.nordaza.domain.api.model.AllGdpr.GdprStatus object, Parcel parcel, int flags, IdentityCollection identityMap) {
        int mappedId = identityMap.getKey(object);
        if (mappedId != -1) {
            // already written: only its id is stored
            parcel.writeInt(mappedId);
        } else {
            identityMap.put(object);
            parcel.writeInt(identityMap.getKey(object));
            // Example: accepted true and prompt false write 1 then 0 after the id; read must take
            // the flags in this same order.
            parcel.writeInt(object.mIsAccepted? 1 : 0);
            parcel.writeInt(object.mPromptUser? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.nordaza.domain.api.model.AllGdpr.GdprStatus getParcel() {
        return gdprStatus;
    }

    public static final Parcelable.Creator<AllGdpr$GdprStatus$$Parcelable> CREATOR = new Parcelable.Creator<AllGdpr$GdprStatus$$Parcelable>() {
        @Override
        public com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable createFromParcel(Parcel parcel) {
            return new com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable[] newArray(int size) {
            return new com.nordaza.domain.api.model.AllGdpr$GdprStatus$$Parcelable[size];
        }
    };

    public static com.nordaza.domain.api.model.AllGdpr.GdprStatus read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // An id already seen means this status appeared earlier in the parcel and was written here
        // as just an id. That instance is returned, unless its slot is still only reserved.
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.nordaza.domain.api.model.AllGdpr.GdprStatus) identityMap.get(id);
        }
        // reserve a slot before reading the fields so nested references can resolve
        int reservedId = identityMap.reserve();
        com.nordaza.domain.api.model.AllGdpr.GdprStatus entity = new com.nordaza.domain.api.model.AllGdpr.GdprStatus();
        identityMap.put(reservedId, entity);
        // Only exactly 1 reads as true; write emits nothing but 0 or 1.
        entity.mIsAccepted = parcel.readInt() == 1;
        entity.mPromptUser = parcel.readInt() == 1;
        // Stored under the parcel's id so later references resolve to this same object.
        identityMap.put(id, entity);
        return entity;
    }

}
