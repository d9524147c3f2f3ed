/*
 * Parceler wrapper that writes and reads a BookingTimeRange. An IdentityCollection makes an
 * instance appear once per parcel, and later references write only its id. Fields are read and set
 * by name through InjectionUtil. write puts endHour before startHour, and read must take them in
 * that same order.
 */
package com.nordaza.fitnessworld.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookingTimeRange$$Parcelable implements Parcelable, ParcelWrapper<BookingTimeRange> {
    private BookingTimeRange bookingTimeRange$$0;

    /**
     * Each unparcel starts a new IdentityCollection, so ids are valid only within one parcel.
     */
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
        // 0 means no file descriptors are in the parcel contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bookingTimeRange$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BookingTimeRange bookingTimeRange, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written to this parcel yet.
        int identity = identityMap.getKey(bookingTimeRange);
        if (identity != -1) {
            // A repeated instance writes only its id; the reader resolves it from its map.
            parcel.writeInt(identity);
        } else {
            // The new id goes first, so the reader can key the instance before reading its fields.
            parcel.writeInt(identityMap.put(bookingTimeRange));
            parcel.writeInt(InjectionUtil.getField(Integer.class, BookingTimeRange.class, bookingTimeRange, "endHour"));
            parcel.writeInt(InjectionUtil.getField(Integer.class, BookingTimeRange.class, bookingTimeRange, "startHour"));
        }
    }

    public static BookingTimeRange read(Parcel parcel, IdentityCollection identityMap) {
        BookingTimeRange bookingTimeRange;

        int itemId = parcel.readInt();
        if (identityMap.containsKey(itemId)) {
            // A reserved id is one still being built, so seeing it again means the object refers
            // back to itself.
            if (identityMap.isReserved(itemId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            bookingTimeRange = (BookingTimeRange) identityMap.get(itemId);
        } else {
            // Reserving a slot before the fields are read marks the instance as in progress for
            // the check above.
            int idx = identityMap.reserve();

            // The no-arg constructor sets 5 and 22, and setField then overwrites both by
            // reflection without the range checks.
            bookingTimeRange = new BookingTimeRange();
            identityMap.put(idx, bookingTimeRange);

            InjectionUtil.setField(BookingTimeRange.class, bookingTimeRange, "endHour", parcel.readInt());
            InjectionUtil.setField(BookingTimeRange.class, bookingTimeRange, "startHour", parcel.readInt());

            // Storing under the parcel's id lets later references to the same id return this
            // instance.
            identityMap.put(itemId, bookingTimeRange);
        }
        return bookingTimeRange;
    }

    @Override
    public BookingTimeRange getParcel() {
        return bookingTimeRange$$0;
    }
}
