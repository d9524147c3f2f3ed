package com.nordaza.fitnessworld.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import jk.b_2;
import org.parceler.ParcelWrapper;

import app.proto.v9_2;

/**
 * Parcel wrapper for BookingTimeRange. endHour is written before startHour, and reading must keep
 * that order.
 */
public class BookingTimeRange$$Parcelable implements Parcelable, ParcelWrapper<BookingTimeRange> {
    private BookingTimeRange bookingTimeRange$$0;

    public static final Creator<BookingTimeRange$$Parcelable> CREATOR = new Creator<BookingTimeRange$$Parcelable>() {
        @Override
        public BookingTimeRange$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingTimeRange$$Parcelable(BookingTimeRange$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BookingTimeRange$$Parcelable[] newArray(int size) {
            return new BookingTimeRange$$Parcelable[size];
        }
    };

    public BookingTimeRange$$Parcelable(BookingTimeRange bookingTimeRange$$2) {
        bookingTimeRange$$0 = bookingTimeRange$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bookingTimeRange$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BookingTimeRange bookingTimeRange, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.c(bookingTimeRange);
        // A value other than -1 writes only that int. Otherwise the range is appended and its
        // position is written, 0 for the first.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.a.add(bookingTimeRange);
            parcel.writeInt(identityMap.a.size() - 1);
            // The fields are read and written by name, so renaming them breaks parceling.
            parcel.writeInt((Integer) b_2.a(BookingTimeRange.class, bookingTimeRange, "endHour"));
            parcel.writeInt((Integer) b_2.a(BookingTimeRange.class, bookingTimeRange, "startHour"));
        }
    }

    public static BookingTimeRange read(Parcel parcel, IdentityCollection identityMap) {
        BookingTimeRange bookingTimeRange;

        int itemId = parcel.readInt();
        // For a known id, no fields are read: it either throws the loop error or returns the
        // stored instance.
        if (identityMap.a(itemId)) {
            if (identityMap.d(itemId)) {
                throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            bookingTimeRange = (BookingTimeRange) identityMap.b(itemId);
        } else {
            int idx = identityMap.g();

            // The no-argument constructor starts at 5 to 22, and both fields are then overwritten
            // from the parcel.
            bookingTimeRange = new BookingTimeRange();
            // The new instance is registered under idx before its fields are read, and under
            // itemId afterwards.
            identityMap.f(idx, bookingTimeRange);

            b_2.b(BookingTimeRange.class, bookingTimeRange, "endHour", parcel.readInt());
            b_2.b(BookingTimeRange.class, bookingTimeRange, "startHour", parcel.readInt());

            identityMap.f(itemId, bookingTimeRange);
        }
        return bookingTimeRange;
    }

    @Override
    public BookingTimeRange getParcel() {
        return bookingTimeRange$$0;
    }
}
