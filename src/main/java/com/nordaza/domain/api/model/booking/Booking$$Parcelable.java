/*
 * Writes a Booking into an Android Parcel, including its details, buddies, dates, enums and nested
 * Parcelables, and rebuilds it field by field. The static write and read share an
 * IdentityCollection with Booking$BookingDetails$$Parcelable and Buddy$$Parcelable, so a details
 * object or buddy reached twice is sent once and restored as one instance. read must take values
 * in the exact order and type that write emits them. Adding, moving or retyping a field on only
 * one side shifts every later read.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.Activity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Booking$$Parcelable implements Parcelable, ParcelWrapper<Booking> {
    /**
     * The booking wrapped for parceling, which getParcel returns.
     */
    private Booking booking;

    public Booking$$Parcelable(Booking booking) {
        this.booking = booking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Booking$$Parcelable.write(this.booking, parcel, flags, new IdentityCollection());
    }

    public static void write(Booking booking, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // -1 means the booking is new to this pass. Otherwise only its key is written.
        int identity = parcelContext.getKey(booking);
        if (identity != -1)
            parcel.writeInt(identity);
        else {
            // The booking is registered before its fields are written, so any nested reference
            // back to it is written as a key.
            parcelContext.put(booking);
            parcel.writeInt(parcelContext.getKey(booking));
            parcel.writeString(booking.mInstructorName);
            parcel.writeString(booking.mDescription);
            parcel.writeString(booking.mStartTime);
            parcel.writeString(booking.mParticipationId);
            // The details are written inline through their own writer with the shared context, not
            // as a separate Parcelable.
            Booking$BookingDetails$$Parcelable.write(booking.mBookingDetails, parcel, flags, parcelContext);
            // Enums travel as their constant name, or as null, and read turns the name back into a
            // constant with Enum.valueOf.
            parcel.writeString((booking.mPaymentType == null ? null : booking.mPaymentType.name()));
            parcel.writeString(booking.mPaymentPrice);
            parcel.writeParcelable(booking.mActivity, flags);
            parcel.writeString(booking.mRoomName);
            parcel.writeString(booking.mEndTime);
            // Dates are written as Serializable, so a null date comes back as null.
            parcel.writeSerializable(booking.mDate);
            parcel.writeString(booking.mName);
            // Booleans are written as 1 or 0, and read treats only 1 as true.
            parcel.writeInt((booking.mIsPremiumMember ? 1 : 0));
            parcel.writeInt((booking.mIsSquash ? 1 : 0));
            parcel.writeInt(booking.mBookedCount);
            parcel.writeInt((booking.mIsEvent ? 1 : 0));
            List<Buddy> buddies = booking.mBuddies;
            if (buddies == null) {
                // -1 marks a null list, while 0 would mark an empty one.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(buddies.size());
                for (Buddy item : booking.mBuddies) {
                    // Buddies share parcelContext, so the same buddy appearing twice in the list
                    // is written in full once and then by key.
                    Buddy$$Parcelable.write(item, parcel, flags, parcelContext);
                }
            }
            parcel.writeString((booking.mStatus == null ? null : booking.mStatus.name()));
            parcel.writeSerializable(booking.mStartDate);
            List<String> checkInRestrictions = booking.mCheckInRestrictions;
            if (checkInRestrictions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(checkInRestrictions.size());
                for (String item : booking.mCheckInRestrictions) {
                    parcel.writeString(item);
                }
            }
            parcel.writeInt(booking.mQueueSize);
            parcel.writeInt((booking.mIsCancellable ? 1 : 0));
            parcel.writeSerializable(booking.mEndDate);
            parcel.writeInt((booking.mIsBeautyAngel ? 1 : 0));
            parcel.writeInt(booking.mClassCapacity);
            // The center is written last as a self-describing Parcelable, and read also fetches it
            // last.
            parcel.writeParcelable(booking.mCenter, flags);
        }
    }

    public static final Creator<Booking$$Parcelable> CREATOR = new Creator<Booking$$Parcelable>() {
        @Override
        public Booking$$Parcelable createFromParcel(Parcel parcel) {
            return new Booking$$Parcelable(Booking$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Booking$$Parcelable[] newArray(int size) {
            return new Booking$$Parcelable[size];
        }
    };

    @Override
    public Booking getParcel() {
        return this.booking;
    }

    public static Booking read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Booking) parcelContext.get(identity);
        }
        // The empty booking is registered under a reserved key before its fields are read, and the
        // key from the parcel is bound to it only at the end.
        int reservedIdentity = parcelContext.reserve();
        Booking booking = new Booking();
        parcelContext.put(reservedIdentity, booking);
        booking.mInstructorName = parcel.readString();
        booking.mDescription = parcel.readString();
        booking.mStartTime = parcel.readString();
        booking.mParticipationId = parcel.readString();
        booking.mBookingDetails = Booking$BookingDetails$$Parcelable.read(parcel, parcelContext);
        String paymentTypeName = parcel.readString();
        // An unknown name makes Enum.valueOf throw IllegalArgumentException, for example when a
        // constant is renamed between write and read.
        booking.mPaymentType = paymentTypeName == null ? null : Enum.valueOf(Booking.PaymentType.class, paymentTypeName);
        booking.mPaymentPrice = parcel.readString();
        booking.mActivity = (Activity) parcel.readParcelable(Booking$$Parcelable.class.getClassLoader());
        booking.mRoomName = parcel.readString();
        booking.mEndTime = parcel.readString();
        booking.mDate = (Date) parcel.readSerializable();
        booking.mName = parcel.readString();
        booking.mIsPremiumMember = (parcel.readInt() == 1);
        booking.mIsSquash = (parcel.readInt() == 1);
        booking.mBookedCount = parcel.readInt();
        booking.mIsEvent = (parcel.readInt() == 1);
        int buddiesLength = parcel.readInt();
        ArrayList<Buddy> buddies;
        // Any negative count gives null, matching the -1 written for a null list.
        if (buddiesLength < 0) {
            buddies = null;
        } else {
            buddies = new ArrayList<>(buddiesLength);
            for (int i = 0; i < buddiesLength; ++i) {
                // Each buddy comes back through the shared context, so a buddy written twice
                // resolves to one instance.
                buddies.add(Buddy$$Parcelable.read(parcel, parcelContext));
            }
        }
        booking.mBuddies = buddies;
        String statusName = parcel.readString();
        booking.mStatus = statusName == null ? null : Enum.valueOf(BookingStatus.class, statusName);
        booking.mStartDate = (Date) parcel.readSerializable();
        int restrictionsLength = parcel.readInt();
        ArrayList<String> checkInRestrictions;
        if (restrictionsLength < 0) {
            checkInRestrictions = null;
        } else {
            checkInRestrictions = new ArrayList<>(restrictionsLength);
            for (int j = 0; j < restrictionsLength; ++j) {
                checkInRestrictions.add(parcel.readString());
            }
        }
        booking.mCheckInRestrictions = checkInRestrictions;
        booking.mQueueSize = parcel.readInt();
        booking.mIsCancellable = (parcel.readInt() == 1);
        booking.mEndDate = (Date) parcel.readSerializable();
        booking.mIsBeautyAngel = (parcel.readInt() == 1);
        booking.mClassCapacity = parcel.readInt();
        booking.mCenter = (Center) parcel.readParcelable(Booking$$Parcelable.class.getClassLoader());
        // Binding the parcel key last lets later references to this identity in the same read
        // return this booking.
        parcelContext.put(identity, booking);
        return booking;
    }

}
