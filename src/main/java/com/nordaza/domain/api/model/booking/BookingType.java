/*
 * Describes a category of bookable offering received from the API: titles in two languages, an
 * icon, display flags, an interval mode, and lists of centers and activity items. The activity
 * items hold either Activity or ActivityGroup objects. hasActivities and hasActivityGroups decide
 * which from the first item, and getActivities or getActivityGroups then cast the whole list once
 * and cache it. The nested converter lets Parceler carry the mixed item list by wrapping each item
 * separately.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.ActivitiesListItem;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class BookingType {

    @SerializedName("activity_list")
    public List<ActivitiesListItem> mActivityItems;

    @SerializedName("center_list")
    public List<Center> mCenterList;

    @SerializedName("title_dk")
    public String mTitleDa;

    @SerializedName("list_centers")
    public boolean mHasCentersList;

    @SerializedName("list_activities")
    public boolean mHasActivitiesList;

    @SerializedName("instructor")
    public boolean mHasInstructor;

    @SerializedName("time-interval-mode")
    public IntervalMode mTimeIntervalMode;

    @SerializedName("title_en")
    public String mTitleEn;

    @SerializedName("identifier")
    public String mIdentifier;

    @SerializedName("icon_url")
    public String mIconUrl;

    /**
     * Transient, so Gson skips these caches; they are built on first use from mActivityItems and
     * not refreshed if that list later changes.
     */
    public transient List<Activity> mActivities;
    public transient List<ActivityGroup> mActivityGroups;

    /**
     * Throws if the items are not activities. Make sure to check for it by calling
     * {@link #hasActivities()}.
     *
     * @return The contained activities.
     */
    public List<Activity> getActivities() {
        if (mActivities == null) {
            // Also fails on an empty item list, since hasActivities is false when there are no
            // items.
            if (!hasActivities()) {
                throw new RuntimeException("Activities were not deserialized, check hasActivities() before calling this method.");
            }

            mActivities = new ArrayList<>();

            for (ActivitiesListItem activity : getActivityItems()) {
                // Every item is cast, so the list must contain only Activity items, not merely
                // start with one.
                mActivities.add((Activity) activity);
            }
        }

        return mActivities;
    }

    /**
     * Throws if the items are not activity groups. Make sure to check for it by calling
     * {@link #hasActivityGroups()}.
     *
     * @return The contained activity groups
     */
    public List<ActivityGroup> getActivityGroups() {
        if (mActivityGroups == null) {
            if (!hasActivityGroups()) {
                throw new RuntimeException("Activity groups were not deserialized, check hasActivityGroups() before calling this method.");
            }

            mActivityGroups = new ArrayList<>();

            for (ActivitiesListItem activityGroup : getActivityItems()) {
                // Same rule as getActivities: every item must be an ActivityGroup.
                mActivityGroups.add((ActivityGroup) activityGroup);
            }
        }

        return mActivityGroups;
    }

    public List<ActivitiesListItem> getActivityItems() {
        if (mActivityItems == null) {
            // Null is replaced by a stored empty list, so the has-methods and getters can iterate
            // without a null check.
            mActivityItems = new ArrayList<>();
        }

        return mActivityItems;
    }

    public List<Center> getCenterList() {
        if (mCenterList == null) {
            mCenterList = new ArrayList<>();
        }

        return mCenterList;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public IntervalMode getTimeIntervalMode() {
        return mTimeIntervalMode;
    }

    public String getTitleDa() {
        return mTitleDa;
    }

    public boolean hasInstructor() {
        return mHasInstructor;
    }

    public boolean hasActivities() {
        // Only the first item is inspected; for example, items [Activity, Activity] give true here
        // and false in hasActivityGroups.
        return getActivityItems().size() > 0 && getActivityItems().get(0) instanceof Activity;
    }

    public boolean hasActivityGroups() {
        return getActivityItems().size() > 0 && getActivityItems().get(0) instanceof ActivityGroup;
    }

    public boolean shouldDisplayCentersList() {
        return mHasCentersList;
    }

    public boolean shouldDisplayActivitiesList() {
        return mHasActivitiesList;
    }

    public static class ActivityListParcelConverter extends org.parceler.converter.ArrayListParcelConverter<ActivitiesListItem> {

        @Override
        public void itemToParcel(ActivitiesListItem activity, Parcel parcel) {
            // Wrapping each item lets Parceler choose the wrapper for its concrete type; flags are
            // passed as 0.
            parcel.writeParcelable(Parcels.wrap(activity), 0);
        }

        @Override
        public ActivitiesListItem itemFromParcel(Parcel parcel) {
            // Reads the wrapper with ActivitiesListItem's class loader and unwraps it back to the
            // model object.
            return (ActivitiesListItem) Parcels.unwrap(parcel.readParcelable(ActivitiesListItem.class.getClassLoader()));
        }
    }

    public enum IntervalMode {
        /**
         * all-day and separated are the JSON strings mapped to each mode.
         */
        @SerializedName("all-day") ALL_DAY,
        @SerializedName("separated") SEPARATED
    }
}
