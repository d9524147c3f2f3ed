/*
 * A concrete booking model that adds a Booking and a ParticipationInfo to BookingModel's shared
 * fields, with Gson filling them from the JSON keys shown. The participation id accessors fall
 * back to the empty string and create the ParticipationInfo on demand, so getParticipationId never
 * returns null.
 */
package com.nordaza.domain.api.model.booking;

import com.nordaza.domain.apirx.models.booking.Activity;

import com.google.gson.annotations.SerializedName;

public class BookingData extends BookingModel {

    @SerializedName("booking")
    public  Booking mBooking;

    @SerializedName("participationId")
    public  ParticipationInfo mParticipationInfo;

    @Override
    public Activity getActivity() {
        // Precondition: mBooking must be set, as it is dereferenced directly.
        return mBooking.getActivity();
    }

    @Override
    public Booking getBooking() {
        return mBooking;
    }

    @Override
    public String getParticipationId() {
        if (mParticipationInfo == null) {
            return "";
        }
        return mParticipationInfo.getParticipationId();
    }

    public ParticipationInfo getParticipationInfo() {
        return mParticipationInfo;
    }

    /**
     * Stores the id associated with participating.
     */
    @Override
    public void setParticipationId(String id) {
        if (mParticipationInfo == null) {
            // Created on demand so an id can be stored before any participation info has been set;
            // mId and mCenterId then stay 0.
            mParticipationInfo = new ParticipationInfo();
        }
        mParticipationInfo.mParticipationId = id;
    }

    public static final class ParticipationInfo {

        @SerializedName("id")
        public int mId;

        @SerializedName("center")
        public int mCenterId;

        @SerializedName("participation_id")
        public String mParticipationId;

        public int getCenterId() {
            return mCenterId;
        }

        public int getId() {
            return mId;
        }

        public String getParticipationId() {
            // A missing id is replaced by the empty string and stored, so later reads also return
            // "".
            if (mParticipationId == null) {
                mParticipationId = "";
            }

            return mParticipationId;
        }
    }
}
