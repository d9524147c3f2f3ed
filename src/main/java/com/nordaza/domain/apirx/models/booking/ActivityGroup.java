/*
 * Named group of activities with a title, description and image links, read from JSON by Gson and
 * moved between Android components as a Parcelable. The Creator must read fields in exactly the
 * order writeToParcel writes them: four strings, then the list size, then each Activity. Equality
 * and hashing use only name, description and imageUrl. Cloning deep-copies the activity list.
 */
package com.nordaza.domain.apirx.models.booking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.NamedItem;

import com.nordaza.domain.api.model.booking.ParcelListHelper;
import com.nordaza.domain.api.model.booking.ParcelListWriter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ActivityGroup implements ActivitiesListItem, Cloneable, NamedItem, Parcelable {
    /**
     * Android uses this public static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ActivityGroup> CREATOR = new Creator();
    @SerializedName("title")
    private final String name;
    @SerializedName("description")
    private final String description;
    @SerializedName("gif_url")
    private final String gifUrl;
    @SerializedName("image")
    private final String imageUrl;
    @SerializedName("activities")
    private List<Activity> activities;

    public static final class Creator implements Parcelable.Creator<ActivityGroup> {
        @Override
        public final ActivityGroup createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            String description = parcel.readString();
            String gifUrl = parcel.readString();
            String imageUrl = parcel.readString();
            // The count written by ParcelListWriter.writeSizeAndIterate comes before the Activity
            // entries.
            int size = parcel.readInt();
            ArrayList<Activity> activities = new ArrayList<>(size);
            // The loop index is advanced only by the value addFromParcel returns, and the loop
            // stops when it equals size.
            for (int i = 0; i != size; i = ParcelListHelper.addFromParcel(Activity.CREATOR, parcel, activities, i, 1)) {
            }
            return new ActivityGroup(name, description, gifUrl, imageUrl, activities);
        }

        @Override
        public final ActivityGroup[] newArray(int size) {
            return new ActivityGroup[size];
        }
    }

    public ActivityGroup() {
        // Mask 31 sets all five bits, so name becomes "", description, gifUrl and imageUrl become
        // null, and activities becomes a new empty list.
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the fields shallowly, so the clone would share this list until it is
        // replaced below.
        ActivityGroup activityGroup = (ActivityGroup) super.clone();
        List<Activity> list = this.activities;
        ArrayList<Activity> clonedActivities = new ArrayList<>();
        Iterator<Activity> it = list.iterator();
        while (it.hasNext()) {
            // Each Activity is cloned, so changing the clone's activities leaves this group's
            // activities unchanged.
            clonedActivities.add((Activity) it.next().clone());
        }
        activityGroup.activities = clonedActivities;
        return activityGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // This compares exact classes rather than using instanceof, so a subclass instance never
        // equals an ActivityGroup.
        if (!Intrinsics.areEqual(ActivityGroup.class, other.getClass())) {
            return false;
        }
        ActivityGroup activityGroup = (ActivityGroup) other;
        // gifUrl and activities are ignored, so two groups with different activity lists can still
        // be equal.
        if (!(Intrinsics.areEqual(getName(), activityGroup.getName()) && Intrinsics.areEqual(this.description, activityGroup.description) && Intrinsics.areEqual(this.imageUrl, activityGroup.imageUrl))) {
            result = false;
        }
        return result;
    }

    public final List<Activity> getActivities() {
        return this.activities;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGifUrl() {
        return this.gifUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal groups produce equal hashes.
        return Objects.hash(new Object[]{getName(), this.description, this.imageUrl});
    }

    public final void setActivities(List<Activity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.activities = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.gifUrl);
        parcel.writeString(this.imageUrl);
        // The size is written before the iteration, matching the read order in
        // Creator.createFromParcel.
        Iterator iterator = ParcelListWriter.writeSizeAndIterate(this.activities, parcel);
        while (iterator.hasNext()) {
            ((Activity) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public ActivityGroup(String name, String description, String gifUrl, String imageUrl, List<Activity> activities) {
        // name and activities must be non-null, while the three other strings may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(activities, "activities");
        this.name = name;
        this.description = description;
        this.gifUrl = gifUrl;
        this.imageUrl = imageUrl;
        this.activities = activities;
    }

    // Arguments whose bit is set in the mask take their default value.
    public ActivityGroup(String name, String description, String gifUrl, String imageUrl, List<Activity> activities, int mask, DefaultConstructorMarker marker) {
        // The imageUrl test is written the other way round but has the same effect: bit 8 gives
        // null, otherwise the argument is used.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? null : gifUrl,
                (mask & 8) == 0 ? imageUrl : null, (mask & 16) != 0 ? new ArrayList<Activity>() : activities);
    }
}
