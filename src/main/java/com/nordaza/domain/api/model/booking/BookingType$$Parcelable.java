/*
 * Parcels a BookingType, the description of one kind of bookable offering with its centers,
 * activity items, titles, flags, interval mode and icon. write emits an identity key and then
 * every field, and read consumes them in the same order to rebuild a new instance. Both share one
 * IdentityCollection, so a BookingType met twice in one walk is stored once. Centers go through
 * their own Parcelable implementation and activity items through
 * BookingType.ActivityListParcelConverter, while writeToParcel and CREATOR each start a walk with
 * a new collection.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.ActivitiesListItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookingType$$Parcelable implements Parcelable, ParcelWrapper<BookingType> {

    private BookingType bookingType;

    public BookingType$$Parcelable(BookingType bookingType) {
        this.bookingType = bookingType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bookingType, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key and, for a first occurrence, the fields; any change in field order
     * must be mirrored in read.
     */
    public static void write(BookingType bookingType, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(bookingType);
        if (identity != -1) {
            // Already written: only the reference is stored
            parcel.writeInt(identity);
        } else {
            identityMap.put(bookingType);
            parcel.writeInt(identityMap.getKey(bookingType));
            List<Center> centerList = bookingType.mCenterList;
            if (centerList == null) {
                // -1 marks a null center list so read restores null; 0 marks an empty list and
                // restores an empty ArrayList.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(centerList.size());
                for (Center center : bookingType.mCenterList) {
                    parcel.writeParcelable(center, flags);
                }
            }
            // The activity list's length and items are encoded by the converter, which wraps each
            // item separately; a new converter is created per call.
            new BookingType.ActivityListParcelConverter().toParcel(bookingType.mActivityItems, parcel);
            parcel.writeString(bookingType.mTitleDa);
            // Boolean flags are written as 1 or 0 and restored as true only for 1.
            parcel.writeInt(bookingType.mHasCentersList ? 1 : 0);
            parcel.writeInt(bookingType.mHasInstructor ? 1 : 0);
            BookingType.IntervalMode timeIntervalMode = bookingType.mTimeIntervalMode;
            // The interval mode travels as its constant name, such as ALL_DAY, not as its JSON
            // value all-day.
            parcel.writeString(timeIntervalMode == null ? null : timeIntervalMode.name());
            parcel.writeString(bookingType.mTitleEn);
            parcel.writeString(bookingType.mIdentifier);
            parcel.writeInt(bookingType.mHasActivitiesList ? 1 : 0);
            parcel.writeString(bookingType.mIconUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BookingType getParcel() {
        return bookingType;
    }

    public static final Parcelable.Creator<BookingType$$Parcelable> CREATOR = new Parcelable.Creator<BookingType$$Parcelable>() {

        @Override
        public BookingType$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingType$$Parcelable(BookingType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BookingType$$Parcelable[] newArray(int size) {
            return new BookingType$$Parcelable[size];
        }
    };

    /**
     * Reads the key and returns the already-rebuilt instance for a known key; otherwise it builds
     * and fills a new BookingType in write's order.
     */
    public static BookingType read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to a BookingType under construction higher up
            // this read, so the loop is reported by an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingType) identityMap.get(identity);
        }
        // Register the instance before reading its fields so nested references resolve to it
        int reservedIdentity = identityMap.reserve();
        BookingType bookingType = new BookingType();
        identityMap.put(reservedIdentity, bookingType);
        int centersSize = parcel.readInt();
        ArrayList<Center> centers;
        if (centersSize < 0) {
            centers = null;
        } else {
            centers = new ArrayList<>(centersSize);
            for (int i = 0; i < centersSize; i++) {
                // Each Center is unparcelled with this class's class loader.
                centers.add((Center) parcel.readParcelable(BookingType$$Parcelable.class.getClassLoader()));
            }
        }
        bookingType.mCenterList = centers;
        // The unchecked cast relies on the converter returning a list of ActivitiesListItem.
        bookingType.mActivityItems = (List<ActivitiesListItem>) new BookingType.ActivityListParcelConverter().fromParcel(parcel);
        bookingType.mTitleDa = parcel.readString();
        bookingType.mHasCentersList = parcel.readInt() == 1;
        bookingType.mHasInstructor = parcel.readInt() == 1;
        String timeIntervalMode = parcel.readString();
        // An unknown name makes Enum.valueOf throw IllegalArgumentException.
        bookingType.mTimeIntervalMode = timeIntervalMode == null ? null : Enum.valueOf(BookingType.IntervalMode.class, timeIntervalMode);
        bookingType.mTitleEn = parcel.readString();
        bookingType.mIdentifier = parcel.readString();
        bookingType.mHasActivitiesList = parcel.readInt() == 1;
        bookingType.mIconUrl = parcel.readString();
        // Registers the finished instance under the parcel's key for later references.
        identityMap.put(identity, bookingType);
        return bookingType;
    }
}
