/*
 * Lets a TrophiesData and its trophy list cross a Parcel, writing each trophy through
 * Trophy$$Parcelable with one IdentityCollection shared across the pass. write puts out the
 * instance index, then a list size (-1 for null), then the trophies. read takes the same ints in
 * the same order and rebuilds the list as an ArrayList. writeToParcel and CREATOR each create a
 * fresh collection for a top-level pass.
 */
package com.nordaza.domain.api.model.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.Trophy;
import com.nordaza.domain.api.model.Trophy$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class TrophiesData$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.util.TrophiesData> {

    private com.nordaza.domain.api.model.util.TrophiesData trophiesData;

    public TrophiesData$$Parcelable(com.nordaza.domain.api.model.util.TrophiesData trophiesData) {
        this.trophiesData = trophiesData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(trophiesData, parcel, flags, new IdentityCollection());
    }

    public static void write(com.nordaza.domain.api.model.util.TrophiesData trophiesData, Parcel parcel, int flags, IdentityCollection context) {
        // -1 means this instance has not been written in this pass; otherwise only its earlier
        // index is written and the list is skipped.
        int identity = context.getKey(trophiesData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First occurrence: register the instance and write its index
            context.put(trophiesData);
            parcel.writeInt(context.getKey(trophiesData));
            List<Trophy> trophies = trophiesData.mTrophies;
            if (trophies == null) {
                // -1 is written instead of a size so that read can restore null rather than an
                // empty list; an empty list writes 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(trophies.size());
                for (Trophy trophy : trophiesData.mTrophies) {
                    // Each trophy writes its own index first, so a trophy shared with another part
                    // of the graph costs a single int here.
                    Trophy$$Parcelable.write(trophy, parcel, flags, context);
                }
            }
        }
    }

    public static com.nordaza.domain.api.model.util.TrophiesData read(Parcel parcel, IdentityCollection context) {
        int identity = parcel.readInt();
        if (context.containsKey(identity)) {
            // A reserved slot means this object is still being built up the stack, so the read
            // fails instead of returning it unfinished.
            if (context.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.nordaza.domain.api.model.util.TrophiesData) context.get(identity);
        }
        int reservedIdentity = context.reserve();
        com.nordaza.domain.api.model.util.TrophiesData trophiesData = new com.nordaza.domain.api.model.util.TrophiesData();
        // The instance is registered before its trophies are read, and it is stored under the
        // written identity only once the list is set.
        context.put(reservedIdentity, trophiesData);
        int size = parcel.readInt();
        ArrayList<Trophy> trophies;
        // A negative size marks a null list
        if (size < 0) {
            trophies = null;
        } else {
            // For example, a list of 3 was written as 3 followed by three trophy records, so the
            // loop reads exactly three of them.
            trophies = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                trophies.add(Trophy$$Parcelable.read(parcel, context));
            }
        }
        trophiesData.mTrophies = trophies;
        context.put(identity, trophiesData);
        return trophiesData;
    }

    public static final Parcelable.Creator<TrophiesData$$Parcelable> CREATOR = new Parcelable.Creator<TrophiesData$$Parcelable>() {
        @Override
        public TrophiesData$$Parcelable createFromParcel(Parcel parcel) {
            return new TrophiesData$$Parcelable(TrophiesData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TrophiesData$$Parcelable[] newArray(int size) {
            return new TrophiesData$$Parcelable[size];
        }

    };

    @Override
    public com.nordaza.domain.api.model.util.TrophiesData getParcel() {
        return trophiesData;
    }

}
