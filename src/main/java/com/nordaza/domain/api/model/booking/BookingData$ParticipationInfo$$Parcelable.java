package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import jk.a_2;
import jk.d_2;

import app.proto.v9_2;

/**
 * Parcels ParticipationInfo as an identity int followed by center id, id and participation id.
 * read follows the same order.
 */
public class BookingData$ParticipationInfo$$Parcelable implements Parcelable, d_2<BookingData.ParticipationInfo> {

    private BookingData.ParticipationInfo participationInfo;

    public BookingData$ParticipationInfo$$Parcelable(BookingData.ParticipationInfo participationInfo) {
        this.participationInfo = participationInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(participationInfo, parcel, flags, new a_2());
    }

    /**
     * An instance already written costs one int, and its fields are not repeated.
     */
    public static void write(BookingData.ParticipationInfo participationInfo, Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.c(participationInfo);
        if (identity != -1) {
            // Already written: only the reference is stored
            parcel.writeInt(identity);
        } else {
            identityMap.a.add(participationInfo);
            parcel.writeInt(identityMap.a.size() - 1);
            // mCenterId goes before mId, the reverse of their declaration order. read uses this
            // same order, so swap both or neither.
            parcel.writeInt(participationInfo.mCenterId);
            parcel.writeInt(participationInfo.mId);
            // A null participation id is written as null and read back as null. The empty-string
            // substitution happens only later, in the getter.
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
                    new a_2()));
        }

        @Override
        public BookingData$ParticipationInfo$$Parcelable[] newArray(int size) {
            return new BookingData$ParticipationInfo$$Parcelable[size];
        }
    };

    /**
     * Returns the already built instance when this identity was read before. Otherwise it reads
     * the three fields in write's order.
     */
    public static BookingData.ParticipationInfo read(Parcel parcel, a_2 identityMap) {
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.d(identity)) {
                throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingData.ParticipationInfo) identityMap.b(identity);
        }
        // Register the instance before reading its fields so nested references resolve to it
        int reservedIdentity = identityMap.g();
        BookingData.ParticipationInfo participationInfo = new BookingData.ParticipationInfo();
        identityMap.f(reservedIdentity, participationInfo);
        participationInfo.mCenterId = parcel.readInt();
        participationInfo.mId = parcel.readInt();
        participationInfo.mParticipationId = parcel.readString();
        identityMap.f(identity, participationInfo);
        return participationInfo;
    }
}
