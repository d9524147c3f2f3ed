/*
 * Parcels a Booking.BookingDetails as its identity key, followed by the booking id string and two
 * ints, and rebuilds it in the same order. Booking$$Parcelable calls the static write and read
 * with its own IdentityCollection, so the details are inlined in the booking's parcel.
 * writeToParcel and CREATOR use a fresh collection when the details are parceled on their own.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Booking$BookingDetails$$Parcelable implements Parcelable, ParcelWrapper<Booking.BookingDetails> {
    /**
     * The details object that getParcel returns.
     */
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
        Booking$BookingDetails$$Parcelable.write(this.bookingDetails, parcel, flags, new IdentityCollection());
    }

    public static void write(Booking.BookingDetails bookingDetails, Parcel parcel, int flags, IdentityCollection parcelContext) {
        int identity = parcelContext.getKey(bookingDetails);
        // A key other than -1 means these details were already written in this pass, so only the
        // key goes out and read returns the earlier instance.
        if (identity != -1)
            parcel.writeInt(identity);
        else {
            // Registration gives the object its key, which is then looked up and written first.
            parcelContext.put(bookingDetails);
            parcel.writeInt(parcelContext.getKey(bookingDetails));
            parcel.writeString(bookingDetails.mBookingId);
            // The two ints follow the string. Swapping them here or in read alone silently
            // exchanges mId and mCenter.
            parcel.writeInt(bookingDetails.mId);
            parcel.writeInt(bookingDetails.mCenter);
        }
    }

    public static final Creator<Booking$BookingDetails$$Parcelable> CREATOR = new Creator<Booking$BookingDetails$$Parcelable>() {
        @Override
        public Booking$BookingDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new Booking$BookingDetails$$Parcelable(Booking$BookingDetails$$Parcelable.read(parcel, new IdentityCollection()));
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
     * stored object, or throws ParcelerRuntimeException when parcelContext.isReserved(identity) holds.
     */
    public static Booking.BookingDetails read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Booking.BookingDetails) parcelContext.get(identity);
        }
        // The empty object sits under a reserved key while its fields are read, and it is bound to
        // the parcel key only at the end.
        int reservedIdentity = parcelContext.reserve();
        Booking.BookingDetails bookingDetails = new Booking.BookingDetails();
        parcelContext.put(reservedIdentity, bookingDetails);
        bookingDetails.mBookingId = parcel.readString();
        bookingDetails.mId = parcel.readInt();
        bookingDetails.mCenter = parcel.readInt();
        parcelContext.put(identity, bookingDetails);
        return bookingDetails;
    }

}
