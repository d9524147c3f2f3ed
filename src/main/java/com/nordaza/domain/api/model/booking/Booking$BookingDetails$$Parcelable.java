package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import jk.a_2;
import jk.d_2;

import app.proto.v9_2;

/**
 * Parcel wrapper for Booking.BookingDetails, also called inline from Booking$$Parcelable with a
 * shared parcelContext.
 */
public class Booking$BookingDetails$$Parcelable implements Parcelable, d_2<Booking.BookingDetails> {
    private Booking.BookingDetails bookingDetails;

    public Booking$BookingDetails$$Parcelable(Booking.BookingDetails bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Booking$BookingDetails$$Parcelable.write(this.bookingDetails, parcel, flags, new a_2());
    }

    /**
     * A lookup result other than -1 is written alone. Otherwise the object is appended, its index
     * is written, and then mBookingId, mId and mCenter follow in that order.
     */
    public static void write(Booking.BookingDetails bookingDetails, Parcel parcel, int flags, a_2 parcelContext) {
        int identity = parcelContext.c(bookingDetails);
        if (identity != -1)
            parcel.writeInt(identity);
        else {
            parcelContext.a.add(bookingDetails);
            parcel.writeInt(parcelContext.a.size() - 1);
            parcel.writeString(bookingDetails.mBookingId);
            parcel.writeInt(bookingDetails.mId);
            parcel.writeInt(bookingDetails.mCenter);
        }
    }

    public static final Creator<Booking$BookingDetails$$Parcelable> CREATOR = new Creator<Booking$BookingDetails$$Parcelable>() {
        @Override
        public Booking$BookingDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new Booking$BookingDetails$$Parcelable(Booking$BookingDetails$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public Booking$BookingDetails$$Parcelable[] newArray(int size) {
            return new Booking$BookingDetails$$Parcelable[size];
        }
    };

    @Override
    public Booking.BookingDetails getParcel() {
        return this.bookingDetails;
    }

    /**
     * Mirrors write and reads the three fields in the same order. A known identity returns the
     * stored object, or throws v9_2 when parcelContext.d(identity) holds.
     */
    public static Booking.BookingDetails read(Parcel parcel, a_2 parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.a(identity)) {
            if (parcelContext.d(identity))
                throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Booking.BookingDetails) parcelContext.b(identity);
        }
        int reservedIdentity = parcelContext.g();
        Booking.BookingDetails bookingDetails = new Booking.BookingDetails();
        // Stored under the reserved number before the fields are read, and under identity once
        // they are set.
        parcelContext.f(reservedIdentity, bookingDetails);
        bookingDetails.mBookingId = parcel.readString();
        bookingDetails.mId = parcel.readInt();
        bookingDetails.mCenter = parcel.readInt();
        parcelContext.f(identity, bookingDetails);
        return bookingDetails;
    }

}
