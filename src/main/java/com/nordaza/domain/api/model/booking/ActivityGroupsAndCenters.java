/*
 * Holds the activity groups and centers that Gson parses from the "activities" and "centers" keys.
 * Its getters replace a null list with a stored empty one, and getActivities flattens every
 * group's activities into one new list.
 */
package com.nordaza.domain.api.model.booking;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActivityGroupsAndCenters {
    @SerializedName("activities")
    public List<ActivityGroup> mActivities;
    @SerializedName("centers")
    public List<Center> mCenters;

    public List<Activity> getActivities() {
        List<Activity> activities = new ArrayList<>();
        // Goes through getActivityGroups, so a null list gives an empty result. For example,
        // groups of 2 and 3 activities give one list of 5.
        for (ActivityGroup activityGroup : getActivityGroups()) {
            activities.addAll(activityGroup.getActivities());
        }
        return activities;
    }

    public List<ActivityGroup> getActivityGroups() {
        if (mActivities == null)
            mActivities = new ArrayList<>();
        return mActivities;
    }

    public List<Center> getCenters() {
        if (mCenters == null)
            mCenters = new ArrayList<>();
        return mCenters;
    }
}
