package com.nordaza.domain.api.model.workouts;

import android.os.Parcel;
import android.os.Parcelable;

import jk.a_2;
import jk.d_2;

import app.proto.v9_2;

public class WeekDayHour$$Parcelable implements Parcelable, d_2<com.nordaza.domain.api.model.workouts.WeekDayHour> {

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
        // Each top-level write starts a new context, so indices only match a read that also starts
        // fresh, as CREATOR does.
        write(weekDayHour, parcel, flags, new a_2());
    }

    /**
     * Layout is one index int, then, on first occurrence only, dayOfWeek, hourOfDay and minute.
     */
    public static void write(com.nordaza.domain.api.model.workouts.WeekDayHour weekDayHour, Parcel parcel, int flags, a_2 context) {
        int identity = context.c(weekDayHour);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First occurrence: register the instance and write its index
            context.a.add(weekDayHour);
            parcel.writeInt(context.a.size() - 1);
            parcel.writeInt(weekDayHour.dayOfWeek);
            parcel.writeInt(weekDayHour.hourOfDay);
            parcel.writeInt(weekDayHour.minute);
        }
    }

    /**
     * Reads ints back in the order write() wrote them. Reordering either side shifts every field.
     */
    public static com.nordaza.domain.api.model.workouts.WeekDayHour read(Parcel parcel, a_2 context) {
        int identity = parcel.readInt();
        if (context.a(identity)) {
            if (context.d(identity)) {
                throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.nordaza.domain.api.model.workouts.WeekDayHour) context.b(identity);
        }
        int reservedIdentity = context.g();
        com.nordaza.domain.api.model.workouts.WeekDayHour weekDayHour = new com.nordaza.domain.api.model.workouts.WeekDayHour();
        context.f(reservedIdentity, weekDayHour);
        weekDayHour.dayOfWeek = parcel.readInt();
        weekDayHour.hourOfDay = parcel.readInt();
        weekDayHour.minute = parcel.readInt();
        context.f(identity, weekDayHour);
        return weekDayHour;
    }

    public static final Parcelable.Creator<WeekDayHour$$Parcelable> CREATOR = new Parcelable.Creator<WeekDayHour$$Parcelable>() {
        @Override
        public WeekDayHour$$Parcelable createFromParcel(Parcel parcel) {
            return new WeekDayHour$$Parcelable(WeekDayHour$$Parcelable.read(parcel, new a_2()));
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
