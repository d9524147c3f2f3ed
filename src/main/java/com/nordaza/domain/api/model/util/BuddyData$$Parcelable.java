package com.nordaza.domain.api.model.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.Buddy$$Parcelable;

import jk.a_2;
import jk.d_2;

import app.proto.v9_2;

/**
 * Wraps a BuddyData for Parcel transport; getParcel returns the wrapped instance unchanged.
 */
public class BuddyData$$Parcelable implements Parcelable, d_2<com.nordaza.domain.api.model.util.BuddyData> {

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
        // Each top-level write starts a new context, so the indices written below only pair with a
        // read that also starts fresh, as CREATOR does.
        write(buddyData, parcel, flags, new a_2());
    }

    /**
     * Writes one int first. It is a prior index if this instance was already written in this
     * context; otherwise it is a new index followed by the buddy.
     */
    public static void write(com.nordaza.domain.api.model.util.BuddyData buddyData, Parcel parcel, int flags, a_2 context) {
        int identity = context.c(buddyData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First occurrence: register the instance and write its index
            context.a.add(buddyData);
            parcel.writeInt(context.a.size() - 1);
            Buddy$$Parcelable.write(buddyData.mBuddy, parcel, flags, context);
        }
    }

    /**
     * Reads the leading int written by write(). Only a new index is followed by the buddy data, so
     * the field order must match write().
     */
    public static com.nordaza.domain.api.model.util.BuddyData read(Parcel parcel, a_2 context) {
        int identity = parcel.readInt();
        if (context.a(identity)) {
            if (context.d(identity)) {
                throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.nordaza.domain.api.model.util.BuddyData) context.b(identity);
        }
        int reservedIdentity = context.g();
        com.nordaza.domain.api.model.util.BuddyData buddyData = new com.nordaza.domain.api.model.util.BuddyData();
        context.f(reservedIdentity, buddyData);
        buddyData.mBuddy = Buddy$$Parcelable.read(parcel, context);
        context.f(identity, buddyData);
        return buddyData;
    }

    public static final Parcelable.Creator<BuddyData$$Parcelable> CREATOR = new Parcelable.Creator<BuddyData$$Parcelable>() {
        @Override
        public BuddyData$$Parcelable createFromParcel(Parcel parcel) {
            return new BuddyData$$Parcelable(BuddyData$$Parcelable.read(parcel, new a_2()));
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
