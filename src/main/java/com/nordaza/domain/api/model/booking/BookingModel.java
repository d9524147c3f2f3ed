/*
 * Holds the shared state and derived rules for a booking received from the API: dates,
 * waiting-list size, buddies, status, capacity flags and center, mostly filled by Gson through the
 * SerializedName keys. Subclasses supply the Booking, Activity and participation id, and the id,
 * title, description, image and instructor getters delegate to those. The status and counters
 * drive isBooked, isBookable, isCompletelyBooked and isEvent. equals and hashCode identify a
 * booking by its booking details id.
 */
package com.nordaza.domain.api.model.booking;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.Activity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BookingModel implements Bookable {

    @SerializedName("dateStartTime")
    public Date mStartDate;

    @SerializedName("dateEndTime")
    public Date mEndDate;

    /**
     * Filled from either waitingListCount or waitingListIndex, whichever key the JSON carries.
     */
    @SerializedName(value = "waitingListCount", alternate = "waitingListIndex")
    public int mQueueSize;

    @SerializedName("buddies")
    public List<Buddy> mBuddies;

    @SerializedName("state")
    public BookingStatus mStatus;

    @SerializedName("bookedCount")
    public int mBookedCount;

    @SerializedName("is_beautyangel")
    public boolean mIsBeautyAngel;

    @SerializedName("is_squash")
    public boolean mIsSquash;

    @SerializedName("can_cancel")
    public boolean mIsCancellable;

    @SerializedName("center")
    public Center mCenter;

    /**
     * Starts as an empty list, but the parcel reader can assign null, so getCheckInRestrictions
     * may return null.
     */
    @SerializedName("check_in_restrictions")
    public List<String> mCheckInRestrictions = new ArrayList<>();

    @SerializedName("classCapacity")
    public int mClassCapacity;

    @SerializedName("is_event")
    public boolean mIsEvent;

    /**
     * Returns the activity particular to the booking.
     * @return the specific activity related to the booking
     */
    public abstract Activity getActivity();

    public int getBookedCount() {
        return mBookedCount;
    }

    /**
     * Returns the booking associated with this instance.
     * @return the booking
     */
    public abstract Booking getBooking();

    public List<Buddy> getBuddies() {
        // Replaces a null list with a new empty one and keeps it, so getBuddiesCount returns 0
        // rather than failing.
        if (mBuddies == null) {
            mBuddies = new ArrayList<>();
        }

        return mBuddies;
    }

    public int getBuddiesCount() {
        return getBuddies().size();
    }

    @Override
    public Center getCenter() {
        return mCenter;
    }

    public List<String> getCheckInRestrictions() {
        return mCheckInRestrictions;
    }

    public int getClassCapacity() {
        return mClassCapacity;
    }

    @Override
    public String getDescription() {
        return getActivity().getActivityDescription();
    }

    @Override
    public Date getEndDate() {
        return mEndDate;
    }

    @Override
    public int getId() {
        // Goes through getBooking().getBookingDetails(), so both must be present.
        return getBooking().getBookingDetails().getId();
    }

    @Override
    public String getImageUrl() {
        return getActivity().getImageUrl();
    }

    @Override
    public String getInstructorName() {
        return getBooking().getInstructorName();
    }

    public abstract String getParticipationId();

    public int getQueueSize() {
        return mQueueSize;
    }

    @Override
    public String getRoomName() {
        // Unlike getTitle and getInstructorName, this accepts a missing booking and returns null.
        return getBooking() != null ? getBooking().mRoomName : null;
    }

    @Override
    public Date getStartDate() {
        return mStartDate;
    }

    public BookingStatus getStatus() {
        return mStatus;
    }

    @Override
    public String getTitle() {
        return getBooking().getName();
    }

    public boolean isBeautyAngel() {
        return mIsBeautyAngel;
    }

    public boolean isBookable() {
        // Only beauty-angel and squash bookings are limited by capacity. For example, a squash
        // booking with capacity 4 and 4 booked gives false, while an ordinary class with the same
        // counts gives true.
        return !(isBeautyAngel() || isSquash()) || getClassCapacity() > getBookedCount();
    }

    @Override
    public boolean isBooked() {
        // Four statuses count as booked; null and every other status, such as the cancelled and
        // no-show ones, do not.
        return getStatus() != null
                && (BookingStatus.BOOKED == getStatus()
                || BookingStatus.PARTICIPATION == getStatus()
                || BookingStatus.OVERBOOKED_WAITINGLIST == getStatus()
                || BookingStatus.OVERBOOKED_SHOWED_UP == getStatus());
    }

    public boolean isCancellable() {
        return mIsCancellable;
    }

    public boolean isCompletelyBooked() {
        // Uses >=, so capacity 0 with 0 booked already counts as completely booked.
        return getBookedCount() >= getClassCapacity();
    }

    @Override
    public boolean isEvent() {
        // Beauty-angel and squash bookings count as events even when mIsEvent is false.
        return mIsEvent || mIsBeautyAngel || mIsSquash;
    }

    public boolean isSquash() {
        return mIsSquash;
    }

    @Override
    public void setCenter(Center center) {
        mCenter = center;
    }

    /**
     * Stores the id associated with participating.
     */
    public abstract void setParticipationId(String id);

    public void setStatus(BookingStatus status) {
        this.mStatus = status;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BookingModel)) {
            return false;
        }

        BookingModel bookable = (BookingModel) o;
        // Dates are compared with compareTo, so both sides need non-null start and end dates. Two
        // bookings with the same id but a different status are unequal.
        return getId() == bookable.getId()
                && getStartDate().compareTo(bookable.getStartDate()) == 0
                && getEndDate().compareTo(bookable.getEndDate()) == 0
                && getStatus() == bookable.getStatus()
                && isBooked() == bookable.isBooked();
    }

    @Override
    public int hashCode() {
        // Using only the id keeps hashCode consistent with equals, since equal bookings must share
        // an id.
        return getId();
    }
}
