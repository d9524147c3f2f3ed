/*
 * Parcels BookingData.ParticipationInfo, the small record of a booking's center id, id and
 * participation id. write emits an identity key and then the three fields, and read consumes them
 * in the same order. Both share the caller's IdentityCollection, so when called from
 * BookingData$$Parcelable a repeated ParticipationInfo is written once and restored as one shared
 * instance. CREATOR and writeToParcel let it also travel as a standalone Parcelable with a new
 * collection.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class BookingData$ParticipationInfo$$Parcelable implements Parcelable, ParcelWrapper<BookingData.ParticipationInfo> {

    private BookingData.ParticipationInfo participationInfo;

    public BookingData$ParticipationInfo$$Parcelable(BookingData.ParticipationInfo participationInfo) {
        this.participationInfo = participationInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(participationInfo, parcel, flags, new IdentityCollection());
    }

    /**
     * A key other than -1 means this object was already written in the current walk; otherwise it
     * gets a new key, which is written before its fields.
     */
    public static void write(BookingData.ParticipationInfo participationInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(participationInfo);
        if (identity != -1) {
            // Already written: only the reference is stored
            parcel.writeInt(identity);
        } else {
            identityMap.put(participationInfo);
            parcel.writeInt(identityMap.getKey(participationInfo));
            // The order mCenterId, then mId, then mParticipationId must match read exactly; the
            // ints carry no markers, so a mismatch silently swaps values.
            parcel.writeInt(participationInfo.mCenterId);
            parcel.writeInt(participationInfo.mId);
            // A null participation id is written as a null string and read back as null, not as
            // the empty string that getParticipationId substitutes.
            parcel.writeString(participationInfo.mParticipationId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BookingData.ParticipationInfo getParcel() {
        return participationInfo;
    }

    public static final Parcelable.Creator<BookingData$ParticipationInfo$$Parcelable> CREATOR = new Parcelable.Creator<BookingData$ParticipationInfo$$Parcelable>() {

        @Override
        public BookingData$ParticipationInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingData$ParticipationInfo$$Parcelable(BookingData$ParticipationInfo$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        @Override
        public BookingData$ParticipationInfo$$Parcelable[] newArray(int size) {
            return new BookingData$ParticipationInfo$$Parcelable[size];
        }
    };

    /**
     * Returns the instance already registered for the key when there is one; otherwise creates and
     * fills a new one.
     */
    public static BookingData.ParticipationInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // Reserved means the object is still being built in this read, which the code treats
            // as a loop and aborts.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingData.ParticipationInfo) identityMap.get(identity);
        }
        // Register the instance before reading its fields so nested references resolve to it
        int reservedIdentity = identityMap.reserve();
        BookingData.ParticipationInfo participationInfo = new BookingData.ParticipationInfo();
        identityMap.put(reservedIdentity, participationInfo);
        participationInfo.mCenterId = parcel.readInt();
        participationInfo.mId = parcel.readInt();
        participationInfo.mParticipationId = parcel.readString();
        // Registers the instance under the parcel's key so later references in the same read
        // return it.
        identityMap.put(identity, participationInfo);
        return participationInfo;
    }
}
