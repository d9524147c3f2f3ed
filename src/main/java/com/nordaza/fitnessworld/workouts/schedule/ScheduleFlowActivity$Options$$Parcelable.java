/*
 * Parceler wrapper that lets ScheduleFlowActivity.Options travel in a Parcel. Each Options is
 * written as an identity key and, the first time only, its workoutDayLimit. Reading uses an
 * IdentityCollection so repeated keys give back the same instance, while a reserved key that is
 * seen again throws as a loop. Fields are read in exactly the order they were written.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleFlowActivity$Options$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<ScheduleFlowActivity.Options> {
    private ScheduleFlowActivity.Options options;

    public static final Creator<ScheduleFlowActivity$Options$$Parcelable> CREATOR = new Creator<ScheduleFlowActivity$Options$$Parcelable>() {
        @Override
        public ScheduleFlowActivity$Options$$Parcelable createFromParcel(Parcel parcel) {
            return new ScheduleFlowActivity$Options$$Parcelable(ScheduleFlowActivity$Options$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public ScheduleFlowActivity$Options$$Parcelable[] newArray(int size) {
            return new ScheduleFlowActivity$Options$$Parcelable[size];
        }
    };

    public ScheduleFlowActivity$Options$$Parcelable(ScheduleFlowActivity.Options options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(options, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(ScheduleFlowActivity.Options options, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass. In that case a new key
        // is written, followed by the field. An instance already written is stored as just its
        // key.
        int identity = identityMap.getKey(options);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(options));
            parcel.writeInt(options.workoutDayLimit);
        }
    }

    public static ScheduleFlowActivity.Options read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an instance that is still being built, so meeting it again
            // means a reference loop.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ScheduleFlowActivity.Options) identityMap.get(identity);
            }
        } else {
            // The slot is reserved before construction, the instance is registered and then its
            // field is read. The final put also records it under the key taken from the parcel.
            int reservedIdentity = identityMap.reserve();
            ScheduleFlowActivity.Options options = new ScheduleFlowActivity.Options();
            identityMap.put(reservedIdentity, options);
            // Must stay in the same position as the writeInt of workoutDayLimit in write, or the
            // fields would be misread.
            options.workoutDayLimit = parcel.readInt();
            identityMap.put(identity, options);
            return options;
        }
    }

    @Override
    public ScheduleFlowActivity.Options getParcel() {
        return options;
    }
}
