/*
 * Flattens a BookingData into an Android Parcel and rebuilds it, so booking objects can be passed
 * between Android components. write and read walk the fields in one fixed order. Nested
 * ParticipationInfo, Booking and Buddy objects go through their own wrapper classes' static write
 * and read, using the same IdentityCollection, so an object met twice is stored once and later
 * referred to by its integer key. writeToParcel and CREATOR each start a walk with a new
 * collection, and getParcel hands back the wrapped model.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.center.Center;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookingData$$Parcelable implements Parcelable, ParcelWrapper<BookingData> {

    /**
     * The wrapped model; when created through CREATOR it is the instance rebuilt by read.
     */
    private BookingData bookingData;

    public BookingData$$Parcelable(BookingData bookingData) {
        this.bookingData = bookingData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per top-level write means keys are shared only among objects reached
        // from this one booking.
        write(bookingData, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key first; a booking already in identityMap costs just that key.
     * Otherwise the key is followed by every field in the exact order read consumes them, so
     * adding or moving a field must change both methods together.
     */
    public static void write(BookingData bookingData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(bookingData);
        if (identity != -1) {
            // Already written: only the reference is stored
            parcel.writeInt(identity);
        } else {
            identityMap.put(bookingData);
            // The key written here is the one read later takes from the parcel and registers the
            // rebuilt object under.
            parcel.writeInt(identityMap.getKey(bookingData));
            BookingData$ParticipationInfo$$Parcelable.write(bookingData.mParticipationInfo, parcel, flags, identityMap);
            Booking$$Parcelable.write(bookingData.mBooking, parcel, flags, identityMap);
            // Booleans travel as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(bookingData.mIsSquash ? 1 : 0);
            parcel.writeInt(bookingData.mBookedCount);
            parcel.writeInt(bookingData.mIsEvent ? 1 : 0);
            List<Buddy> buddies = bookingData.mBuddies;
            if (buddies == null) {
                // -1 marks a null list, kept apart from 0 for an empty one: null buddies write -1
                // and read back as null, while an empty list writes 0 and reads back as an empty
                // ArrayList.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(buddies.size());
                for (Buddy buddy : bookingData.mBuddies) {
                    Buddy$$Parcelable.write(buddy, parcel, flags, identityMap);
                }
            }
            BookingStatus status = bookingData.mStatus;
            // The enum goes by its constant name, and a null status by a null string.
            parcel.writeString(status == null ? null : status.name());
            // Dates travel in Java serialized form and are cast back to Date on read.
            parcel.writeSerializable(bookingData.mStartDate);
            List<String> checkInRestrictions = bookingData.mCheckInRestrictions;
            if (checkInRestrictions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(checkInRestrictions.size());
                for (String restriction : bookingData.mCheckInRestrictions) {
                    parcel.writeString(restriction);
                }
            }
            parcel.writeInt(bookingData.mQueueSize);
            parcel.writeInt(bookingData.mIsCancellable ? 1 : 0);
            parcel.writeSerializable(bookingData.mEndDate);
            parcel.writeInt(bookingData.mIsBeautyAngel ? 1 : 0);
            parcel.writeInt(bookingData.mClassCapacity);
            // Center is written through its own Parcelable implementation rather than through a
            // Parceler wrapper.
            parcel.writeParcelable(bookingData.mCenter, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BookingData getParcel() {
        return bookingData;
    }

    public static final Parcelable.Creator<BookingData$$Parcelable> CREATOR = new Parcelable.Creator<BookingData$$Parcelable>() {

        @Override
        public BookingData$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingData$$Parcelable(BookingData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BookingData$$Parcelable[] newArray(int size) {
            return new BookingData$$Parcelable[size];
        }
    };

    /**
     * Reads the identity key, then either returns the object already rebuilt under that key or
     * builds a new BookingData field by field, in the order write produced.
     */
    public static BookingData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is only reserved belongs to an object still being built further up this
            // same read, so it is refused with an exception instead of being returned half-filled.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingData) identityMap.get(identity);
        }
        // Register the instance before reading its fields so nested references resolve to it
        int reservedIdentity = identityMap.reserve();
        // Fields are assigned directly after construction, which needs them to stay accessible
        // from this package.
        BookingData bookingData = new BookingData();
        identityMap.put(reservedIdentity, bookingData);
        bookingData.mParticipationInfo = BookingData$ParticipationInfo$$Parcelable.read(parcel, identityMap);
        bookingData.mBooking = Booking$$Parcelable.read(parcel, identityMap);
        bookingData.mIsSquash = parcel.readInt() == 1;
        bookingData.mBookedCount = parcel.readInt();
        bookingData.mIsEvent = parcel.readInt() == 1;
        int buddiesSize = parcel.readInt();
        ArrayList<Buddy> buddies;
        if (buddiesSize < 0) {
            buddies = null;
        } else {
            buddies = new ArrayList<>(buddiesSize);
            for (int i = 0; i < buddiesSize; i++) {
                buddies.add(Buddy$$Parcelable.read(parcel, identityMap));
            }
        }
        bookingData.mBuddies = buddies;
        String status = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the string names no BookingStatus
        // constant, so renaming a constant breaks parcels holding the old name.
        bookingData.mStatus = status == null ? null : Enum.valueOf(BookingStatus.class, status);
        bookingData.mStartDate = (Date) parcel.readSerializable();
        int restrictionsSize = parcel.readInt();
        ArrayList<String> restrictions = null;
        if (restrictionsSize >= 0) {
            restrictions = new ArrayList<>(restrictionsSize);
            for (int i = 0; i < restrictionsSize; i++) {
                restrictions.add(parcel.readString());
            }
        }
        bookingData.mCheckInRestrictions = restrictions;
        bookingData.mQueueSize = parcel.readInt();
        bookingData.mIsCancellable = parcel.readInt() == 1;
        bookingData.mEndDate = (Date) parcel.readSerializable();
        bookingData.mIsBeautyAngel = parcel.readInt() == 1;
        bookingData.mClassCapacity = parcel.readInt();
        // The class loader passed lets Android find the Center class when unparcelling.
        bookingData.mCenter = (Center) parcel.readParcelable(BookingData$$Parcelable.class.getClassLoader());
        // Registers the finished object under the key from the parcel, so later references with
        // that key resolve to it.
        identityMap.put(identity, bookingData);
        return bookingData;
    }
}
