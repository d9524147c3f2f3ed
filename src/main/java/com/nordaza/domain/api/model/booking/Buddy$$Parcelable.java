/*
 * Wraps a Buddy so it can travel through an Android Parcel, reading and writing its public fields
 * directly. The CREATOR and writeToParcel both delegate to the static read and write pair. Both
 * sides use an IdentityCollection, so a Buddy instance seen twice in one parcel is stored once and
 * comes back as the same object. The field order in write must match read exactly.
 */
package com.nordaza.domain.api.model.booking;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Buddy$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<com.nordaza.domain.api.model.booking.Buddy>
{


    /**
     * Returned as-is by getParcel; writeToParcel serializes it with a fresh IdentityCollection on
     * each call.
     */
    private com.nordaza.domain.api.model.booking.Buddy buddy;

    public static final android.os.Parcelable.Creator<Buddy$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Buddy$$Parcelable>() {


        @Override
        public Buddy$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each parcel gets a new IdentityCollection, so keys never resolve to objects from
            // another parcel.
            return new Buddy$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Buddy$$Parcelable[] newArray(int size) {
            return new Buddy$$Parcelable[size];
        }
    };

    public Buddy$$Parcelable(com.nordaza.domain.api.model.booking.Buddy buddy) {
        this.buddy = buddy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(buddy, parcel, flags, new IdentityCollection());
    }

    public static void write(com.nordaza.domain.api.model.booking.Buddy buddy, android.os.Parcel parcel, int flags, IdentityCollection identity) {
        // A result of -1 means this instance has not yet been written into this parcel.
        int id = identity.getKey(buddy);
        if (id != -1) {
            // Already written: only its index is stored
            parcel .writeInt(id);
        } else {
            identity.put(buddy);
            // The key goes before the fields so that read can tell from the first int whether a
            // full record follows. For example, the first Buddy written gets a key, say 0,
            // followed by its fields, and a later write of the same instance emits just 0.
            parcel .writeInt(identity.getKey(buddy));
            // The order is picture URL, then id, then name, and read consumes them in the same
            // order, so reordering one side corrupts every value after it.
            parcel .writeString(buddy.mPictureUrl);
            parcel .writeInt(buddy.mId);
            parcel .writeString(buddy.mName);
        }
    }

    @Override
    public com.nordaza.domain.api.model.booking.Buddy getParcel() {
        return buddy;
    }

    public static com.nordaza.domain.api.model.booking.Buddy read(android.os.Parcel parcel, IdentityCollection identity) {
        com.nordaza.domain.api.model.booking.Buddy buddy;
        int id = parcel .readInt();
        // A known key means the full record appeared earlier in this parcel, so no fields follow
        // and the earlier instance is returned.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.nordaza.domain.api.model.booking.Buddy) identity .get(id);
        } else {
            // The new instance is registered under a reserved key before its fields are read, and
            // again under the written key once they are set.
            int reservedId = identity .reserve();
            buddy = new com.nordaza.domain.api.model.booking.Buddy();
            identity .put(reservedId, buddy);
            buddy.mPictureUrl = parcel .readString();
            buddy.mId = parcel .readInt();
            buddy.mName = parcel .readString();
            identity .put(id, buddy);
        }
        return buddy;
    }
}
