/*
 * Flattens an ActivityGroupsAndCenters into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance met twice is written once and read back as the same
 * object. writeToParcel and CREATOR each start a fresh IdentityCollection, while the static write
 * and read take a shared one so that enclosing objects can nest this type. read must consume
 * values in exactly the order write emits them: the identity, then the activities count and items,
 * then the centers count and items.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ActivityGroupsAndCenters$$Parcelable implements Parcelable, ParcelWrapper<ActivityGroupsAndCenters> {
    /**
     * The wrapped object, which getParcel hands back after createFromParcel.
     */
    private ActivityGroupsAndCenters activityGroupsAndCenters;

    public ActivityGroupsAndCenters$$Parcelable(ActivityGroupsAndCenters activityGroupsAndCenters) {
        this.activityGroupsAndCenters = activityGroupsAndCenters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ActivityGroupsAndCenters$$Parcelable.write(this.activityGroupsAndCenters, parcel, flags, new IdentityCollection());
    }

    public static void write(ActivityGroupsAndCenters activityGroupsAndCenters, Parcel parcel, int flags, IdentityCollection parcelContext) {
        // -1 means this instance has not yet been written in this pass. Any other key means only
        // that key is written, and read returns the instance already built for it.
        int identity = parcelContext.getKey(activityGroupsAndCenters);
        if (identity != -1)
            parcel.writeInt(identity);
        else {
            // Registering the object before its lists are written lets a nested reference back to
            // it be written as its key alone.
            parcelContext.put(activityGroupsAndCenters);
            parcel.writeInt(parcelContext.getKey(activityGroupsAndCenters));
            List<ActivityGroup> activities = activityGroupsAndCenters.mActivities;
            if (activities == null) {
                // A count of -1 marks a null list, kept apart from an empty list, which is written
                // as 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(activities.size());
                for (ActivityGroup item : activityGroupsAndCenters.mActivities) {
                    // Each group is written as its own Parcelable, so its class name goes into the
                    // parcel for readParcelable to use.
                    parcel.writeParcelable(item, flags);
                }
            }
            List<Center> centers = activityGroupsAndCenters.mCenters;
            if (centers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(centers.size());
                for (Center item : activityGroupsAndCenters.mCenters) {
                    parcel.writeParcelable(item, flags);
                }
            }
        }
    }

    public static final Creator<ActivityGroupsAndCenters$$Parcelable> CREATOR = new Creator<ActivityGroupsAndCenters$$Parcelable>() {
        @Override
        public ActivityGroupsAndCenters$$Parcelable createFromParcel(Parcel parcel) {
            return new ActivityGroupsAndCenters$$Parcelable(ActivityGroupsAndCenters$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ActivityGroupsAndCenters$$Parcelable[] newArray(int size) {
            return new ActivityGroupsAndCenters$$Parcelable[size];
        }
    };

    @Override
    public ActivityGroupsAndCenters getParcel() {
        return this.activityGroupsAndCenters;
    }

    /**
     * Mirrors write. A known identity returns the stored object, or throws ParcelerRuntimeException when
     * parcelContext.isReserved(identity) holds.
     */
    public static ActivityGroupsAndCenters read(Parcel parcel, IdentityCollection parcelContext) {
        int identity = parcel.readInt();
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ActivityGroupsAndCenters) parcelContext.get(identity);
        }
        // The new empty object is stored under a reserved key before the lists are read, and it is
        // bound to the key from the parcel only at the end.
        int reservedIdentity = parcelContext.reserve();
        ActivityGroupsAndCenters activityGroupsAndCenters = new ActivityGroupsAndCenters();
        parcelContext.put(reservedIdentity, activityGroupsAndCenters);
        int activitiesLength = parcel.readInt();
        ArrayList<ActivityGroup> activities;
        // Any negative count restores null, matching the -1 written for a null list.
        if (activitiesLength < 0) {
            activities = null;
        } else {
            activities = new ArrayList<>(activitiesLength);
            for (int i = 0; i < activitiesLength; ++i) {
                // Items are rebuilt with this class's class loader.
                activities.add((ActivityGroup) parcel.readParcelable(ActivityGroupsAndCenters$$Parcelable.class.getClassLoader()));
            }
        }
        activityGroupsAndCenters.mActivities = activities;
        int centersLength = parcel.readInt();
        ArrayList<Center> centers;
        if (centersLength < 0) {
            centers = null;
        } else {
            centers = new ArrayList<>(centersLength);
            for (int j = 0; j < centersLength; ++j) {
                centers.add((Center) parcel.readParcelable(ActivityGroupsAndCenters$$Parcelable.class.getClassLoader()));
            }
        }
        activityGroupsAndCenters.mCenters = centers;
        // Storing the object under the key read from the parcel lets a later occurrence of that
        // identity return this instance instead of a new one.
        parcelContext.put(identity, activityGroupsAndCenters);
        return activityGroupsAndCenters;
    }

}
