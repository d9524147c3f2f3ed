package com.nordaza.domain.api.model.booking;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.util2.DateUtil;

import hb.b_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A Booking is its own getBooking() result.
 */
public class Booking extends BookingModel {

    @b_2("description")
    public String mDescription;
    @b_2("name")
    public String mName;
    @b_2("instructorName")
    public String mInstructorName;
    @b_2("startTime")
    public String mStartTime;
    @b_2("endTime")
    public String mEndTime;
    @b_2("payment_type")
    public PaymentType mPaymentType;
    @b_2("payment_price")
    public String mPaymentPrice;
    @b_2("roomName")
    public String mRoomName;
    @b_2("activity")
    public Activity mActivity;
    @b_2("participation")
    public String mParticipationId;
    @b_2("bookingId")
    public BookingDetails mBookingDetails;
    @b_2("date")
    public Date mDate;
    @b_2("cancelPaymentCheck")
    public boolean mIsPremiumMember;

    @Override
    public String getDescription() {
        // Falls back to the activity's description only when mDescription is null; an empty string
        // is kept as it is.
        String description = mDescription;
        if (description == null) {
            if (getActivity() != null) {
                description = getActivity().getActivityDescription();
            }
        }
        return description;
    }

    @Override
    public String getInstructorName() {
        return mInstructorName;
    }

    public String getName() {
        return mName;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getEventTime() {
        // Gives "<start> - <end>" from DateUtil.formatHourMinute. It is the empty string unless
        // both dates are set. Locale.US keeps the formatting independent of the device.
        String time = "";
        if (getStartDate() != null && getEndDate() != null) {
            time = String.format(Locale.US, "%s - %s", DateUtil.formatHourMinute(getStartDate()), DateUtil.formatHourMinute(getEndDate()));
        }
        return time;
    }

    public PaymentType getPaymentType() {
        return mPaymentType;
    }

    public String getPaymentPrice() {
        // Null is replaced by "0" and stored, so the field stays non-null afterwards, including in
        // a later parcel write.
        if (mPaymentPrice == null)
            mPaymentPrice = "0";
        return mPaymentPrice;
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public Booking getBooking() {
        return this;
    }

    @Override
    public void setParticipationId(String participationId) {
        mParticipationId = participationId;
    }

    @Override
    public String getParticipationId() {
        return mParticipationId;
    }

    public BookingDetails getBookingDetails() {
        return mBookingDetails;
    }

    public boolean isPremiumMember() {
        return mIsPremiumMember;
    }

    public List<String> getInstructorsList() {
        // Always a new empty list.
        return new ArrayList<>();
    }

    @Override
    public String getRoomName() {
        return mRoomName;
    }

    public static final class BookingDetails {
        @b_2("booking_id")
        public String mBookingId;
        @b_2("id")
        public int mId;
        @b_2("center")
        public int mCenter;

        public String getBookingId() {
            return mBookingId;
        }

        public int getId() {
            return mId;
        }

        public int getCenter() {
            return mCenter;
        }

        public void setCenter(int center) {
            mCenter = center;
        }
    }

    public enum PaymentType {
        @b_2("paid")
        PAID,
        @b_2("par")
        PARTIALLY_PAID,
        @b_2("free")
        FREE,
        @b_2("charity")
        CHARITY
    }
}
