/*
 * Holds one class booking as parsed by Gson, adding name, time, payment, room, activity and
 * details fields to BookingModel and overriding its accessors. Some getters fill gaps: the
 * description falls back to the activity's, the price defaults to a stored "0", and getEventTime
 * formats the start and end dates. Booking$$Parcelable parcels these fields, so any new field
 * needs matching write and read steps there.
 */
package com.nordaza.domain.api.model.booking;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.util2.DateUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Booking extends BookingModel {

    @SerializedName("description")
    public String mDescription;
    @SerializedName("name")
    public String mName;
    @SerializedName("instructorName")
    public String mInstructorName;
    @SerializedName("startTime")
    public String mStartTime;
    @SerializedName("endTime")
    public String mEndTime;
    @SerializedName("payment_type")
    public PaymentType mPaymentType;
    @SerializedName("payment_price")
    public String mPaymentPrice;
    @SerializedName("roomName")
    public String mRoomName;
    @SerializedName("activity")
    public Activity mActivity;
    @SerializedName("participation")
    public String mParticipationId;
    /**
     * The JSON "bookingId" key holds a nested object rather than a plain id, and the id string
     * itself is BookingDetails.mBookingId.
     */
    @SerializedName("bookingId")
    public BookingDetails mBookingDetails;
    @SerializedName("date")
    public Date mDate;
    /**
     * Filled from the JSON "cancelPaymentCheck" flag and read back by isPremiumMember.
     */
    @SerializedName("cancelPaymentCheck")
    public boolean mIsPremiumMember;

    @Override
    public String getDescription() {
        // A null description falls back to the activity's description, and it stays null when
        // there is no activity.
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
        String time = "";
        // Returns "" unless both the start and end dates are set. Otherwise it gives DateUtil's
        // hour-minute form of each date, joined by " - ".
        if (getStartDate() != null && getEndDate() != null) {
            time = String.format(Locale.US, "%s - %s", DateUtil.formatHourMinute(getStartDate()), DateUtil.formatHourMinute(getEndDate()));
        }
        return time;
    }

    public PaymentType getPaymentType() {
        return mPaymentType;
    }

    public String getPaymentPrice() {
        // A null price is replaced by "0" and kept, so later calls and parceling also see "0".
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
        // Returns a new empty list on each call, so changes made to it are not kept.
        return new ArrayList<>();
    }

    @Override
    public String getRoomName() {
        return mRoomName;
    }

    public static final class BookingDetails {
        @SerializedName("booking_id")
        public String mBookingId;
        @SerializedName("id")
        public int mId;
        @SerializedName("center")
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

    /**
     * The SerializedName values map JSON strings to constants for Gson, while parceling uses the
     * constant names, so renaming a constant changes only the parcel form.
     */
    public enum PaymentType {
        @SerializedName("paid")
        PAID,
        @SerializedName("par")
        PARTIALLY_PAID,
        @SerializedName("free")
        FREE,
        @SerializedName("charity")
        CHARITY
    }
}
