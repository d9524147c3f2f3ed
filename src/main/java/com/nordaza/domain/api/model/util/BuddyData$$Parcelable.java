/*
 * Lets a BuddyData cross an Android Parcel by writing and reading its one buddy field through
 * Buddy$$Parcelable. The static write and read methods share one IdentityCollection per top-level
 * pass. An instance met twice in one object graph is therefore written once, later written only as
 * its integer index, and read back as the same object. writeToParcel and CREATOR each start a pass
 * with a fresh collection, and read must take the ints in exactly the order write puts them.
 */
package com.nordaza.domain.api.model.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.Buddy$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BuddyData$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.util.BuddyData> {

    private com.nordaza.domain.api.model.util.BuddyData buddyData;

    public BuddyData$$Parcelable(com.nordaza.domain.api.model.util.BuddyData buddyData) {
        this.buddyData = buddyData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(buddyData, parcel, flags, new IdentityCollection());
    }

    public static void write(com.nordaza.domain.api.model.util.BuddyData buddyData, Parcel parcel, int flags, IdentityCollection context) {
        // getKey gives -1 when this instance has not been written yet in this pass; any other
        // value is the index it already has.
        int identity = context.getKey(buddyData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First occurrence: register the instance and write its index
            context.put(buddyData);
            parcel.writeInt(context.getKey(buddyData));
            // The nested write gets the same context, so a buddy already written elsewhere in the
            // graph costs only its index here.
            Buddy$$Parcelable.write(buddyData.mBuddy, parcel, flags, context);
        }
    }

    public static com.nordaza.domain.api.model.util.BuddyData read(Parcel parcel, IdentityCollection context) {
        int identity = parcel.readInt();
        // An index the context already holds is either a finished object, which is returned as a
        // shared reference, or a reserved slot.
        if (context.containsKey(identity)) {
            // A reserved slot means that object is still being built further up the call stack, so
            // reading stops rather than hand back a half-built instance.
            if (context.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.nordaza.domain.api.model.util.BuddyData) context.get(identity);
        }
        int reservedIdentity = context.reserve();
        com.nordaza.domain.api.model.util.BuddyData buddyData = new com.nordaza.domain.api.model.util.BuddyData();
        // The instance is registered before its buddy is read, and it is stored under the written
        // identity only once that field is set.
        context.put(reservedIdentity, buddyData);
        buddyData.mBuddy = Buddy$$Parcelable.read(parcel, context);
        context.put(identity, buddyData);
        return buddyData;
    }

    public static final Parcelable.Creator<BuddyData$$Parcelable> CREATOR = new Parcelable.Creator<BuddyData$$Parcelable>() {
        @Override
        public BuddyData$$Parcelable createFromParcel(Parcel parcel) {
            return new BuddyData$$Parcelable(BuddyData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BuddyData$$Parcelable[] newArray(int size) {
            return new BuddyData$$Parcelable[size];
        }

    };

    @Override
    public com.nordaza.domain.api.model.util.BuddyData getParcel() {
        return buddyData;
    }

}
