/*
 * Lets a WeekDayHour cross a Parcel as an identity index followed by three ints: day of week, hour
 * and minute. The static write and read share one IdentityCollection per pass, so the same
 * instance appearing twice is written once and restored as one object. writeToParcel and CREATOR
 * each start with a fresh collection. The three ints must be read in exactly the order they were
 * written.
 */
package com.nordaza.domain.api.model.workouts;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class WeekDayHour$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.workouts.WeekDayHour> {

    private com.nordaza.domain.api.model.workouts.WeekDayHour weekDayHour;

    public WeekDayHour$$Parcelable(com.nordaza.domain.api.model.workouts.WeekDayHour weekDayHour) {
        this.weekDayHour = weekDayHour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(weekDayHour, parcel, flags, new IdentityCollection());
    }

    public static void write(com.nordaza.domain.api.model.workouts.WeekDayHour weekDayHour, Parcel parcel, int flags, IdentityCollection context) {
        // -1 means this instance has not been written in this pass; a known instance costs only
        // its index.
        int identity = context.getKey(weekDayHour);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First occurrence: register the instance and write its index
            context.put(weekDayHour);
            parcel.writeInt(context.getKey(weekDayHour));
            // After the index the record is dayOfWeek, hourOfDay, minute, so Monday 07:30 under
            // Calendar numbering is written as 2, 7, 30.
            parcel.writeInt(weekDayHour.dayOfWeek);
            parcel.writeInt(weekDayHour.hourOfDay);
            parcel.writeInt(weekDayHour.minute);
        }
    }

    public static com.nordaza.domain.api.model.workouts.WeekDayHour read(Parcel parcel, IdentityCollection context) {
        int identity = parcel.readInt();
        if (context.containsKey(identity)) {
            // A reserved slot means the object is still being filled further up the stack, so the
            // read stops instead of returning it half-built.
            if (context.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.nordaza.domain.api.model.workouts.WeekDayHour) context.get(identity);
        }
        int reservedIdentity = context.reserve();
        com.nordaza.domain.api.model.workouts.WeekDayHour weekDayHour = new com.nordaza.domain.api.model.workouts.WeekDayHour();
        // The instance is registered before its fields are read, then stored again under the
        // written identity once all three are set.
        context.put(reservedIdentity, weekDayHour);
        weekDayHour.dayOfWeek = parcel.readInt();
        weekDayHour.hourOfDay = parcel.readInt();
        weekDayHour.minute = parcel.readInt();
        context.put(identity, weekDayHour);
        return weekDayHour;
    }

    public static final Parcelable.Creator<WeekDayHour$$Parcelable> CREATOR = new Parcelable.Creator<WeekDayHour$$Parcelable>() {
        @Override
        public WeekDayHour$$Parcelable createFromParcel(Parcel parcel) {
            return new WeekDayHour$$Parcelable(WeekDayHour$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public WeekDayHour$$Parcelable[] newArray(int size) {
            return new WeekDayHour$$Parcelable[size];
        }

    };

    @Override
    public com.nordaza.domain.api.model.workouts.WeekDayHour getParcel() {
        return weekDayHour;
    }

}
