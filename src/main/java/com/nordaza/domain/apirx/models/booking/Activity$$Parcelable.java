/*
 * Wraps an Activity so it can be written to and rebuilt from an Android Parcel, copying its
 * private fields by name through InjectionUtil rather than through Activity's own writeToParcel.
 * The static write and read methods share an IdentityCollection: each instance gets an integer
 * key, and an instance met again is written as its key alone. CREATOR and writeToParcel each start
 * a fresh collection per top-level parcel. The field order in write and read must stay identical.
 * It also differs from the order Activity.writeToParcel uses, so each format can only be read back
 * by its own counterpart.
 */
package com.nordaza.domain.apirx.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Activity$$Parcelable implements Parcelable, ParcelWrapper<Activity> {
    /**
     * The wrapped instance; the constructor stores it and getParcel returns that same reference.
     */
    private Activity activity;
    public static final Parcelable.Creator<Activity$$Parcelable> CREATOR = new Parcelable.Creator<Activity$$Parcelable>() {
        public Activity$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per parcel means keys read here can only refer to instances
            // rebuilt from this same parcel.
            return new Activity$$Parcelable(Activity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Activity$$Parcelable[] newArray(int size) {
            return new Activity$$Parcelable[size];
        }
    };

    public Activity$$Parcelable(Activity activity) {
        this.activity = activity;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per call, so key numbering starts over for every parcel
        // written through this wrapper.
        Activity$$Parcelable.write(this.activity, parcel, flags, new IdentityCollection());
    }

    public static void write(Activity activity, Parcel output, int flags, IdentityCollection identità) {
        // A key other than -1 means this instance was already written earlier in this parcel, so
        // only its key is emitted and read returns the instance already rebuilt for that key.
        int key = identità.getKey(activity);
        if (key != -1) {
            output.writeInt(key);
        } else {
            // The instance is registered before its fields are written, so any later reference to
            // it within the same parcel is written as its key instead of being written again.
            identità.put(activity);
            output.writeInt(identità.getKey(activity));
            // The enum travels as its constant name, for example "MODERATE", and a null level as a
            // null string, which read maps back to null.
            Activity.IntensityLevel level = (Activity.IntensityLevel)InjectionUtil.getField(Object.class, Activity.class, activity, "intensityLevel");
            output.writeString(level == null ? null : level.name());
            output.writeString((String)InjectionUtil.getField(Object.class, Activity.class, activity, "activityId"));
            // getField returns the boxed Boolean, which is unboxed and stored as 1 for true and 0
            // for false; read treats only 1 as true.
            output.writeInt(((Boolean)InjectionUtil.getField(Object.class, Activity.class, activity, "isPromoted")).booleanValue() ? 1 : 0);
            output.writeString((String)InjectionUtil.getField(Object.class, Activity.class, activity, "gifUrl"));
            output.writeString((String)InjectionUtil.getField(Object.class, Activity.class, activity, "paymentIdentifier"));
            output.writeString((String)InjectionUtil.getField(Object.class, Activity.class, activity, "videoUrl"));
            output.writeString((String)InjectionUtil.getField(Object.class, Activity.class, activity, "activityDescriptionHtml"));
            output.writeInt(((Boolean)InjectionUtil.getField(Object.class, Activity.class, activity, "isSignature")).booleanValue() ? 1 : 0);
            output.writeString((String)InjectionUtil.getField(Object.class, Activity.class, activity, "imageUrl"));
            output.writeString((String)InjectionUtil.getField(Object.class, Activity.class, activity, "name"));
            output.writeString((String)InjectionUtil.getField(Object.class, Activity.class, activity, "primaryColor"));
            // writeParcelable records the object's class along with its contents, which is why
            // read uses readParcelable with a class loader to rebuild DetailModules.
            output.writeParcelable((Parcelable)InjectionUtil.getField(Object.class, Activity.class, activity, "detailModules"), flags);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Activity getParcel() {
        return this.activity;
    }

    /**
     * Reads the key first, then either reuses the instance stored under that key or rebuilds a new
     * one from the fields that follow, in the exact order write emitted them.
     */
    public static Activity read(Parcel parcel, IdentityCollection map) {
        int key = parcel.readInt();
        if (map.containsKey(key)) {
            // A key that is known but marked reserved raises ParcelerRuntimeException instead of
            // returning an instance.
            if (map.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Activity)map.get(key);
            }
        } else {
            // A slot is reserved and the empty Activity placed in it before any field is read.
            int pos = map.reserve();
            Activity activity = new Activity();
            map.put(pos, activity);
            String levelName = parcel.readString();
            // valueOf throws IllegalArgumentException for a name that is not one of the enum's
            // constants.
            Activity.IntensityLevel level = levelName == null ? null : Activity.IntensityLevel.valueOf(levelName);
            InjectionUtil.setField(Activity.class, activity, "intensityLevel", level);
            InjectionUtil.setField(Activity.class, activity, "activityId", parcel.readString());
            InjectionUtil.setField(Activity.class, activity, "isPromoted", parcel.readInt() == 1);
            InjectionUtil.setField(Activity.class, activity, "gifUrl", parcel.readString());
            InjectionUtil.setField(Activity.class, activity, "paymentIdentifier", parcel.readString());
            InjectionUtil.setField(Activity.class, activity, "videoUrl", parcel.readString());
            InjectionUtil.setField(Activity.class, activity, "activityDescriptionHtml", parcel.readString());
            InjectionUtil.setField(Activity.class, activity, "isSignature", parcel.readInt() == 1);
            InjectionUtil.setField(Activity.class, activity, "imageUrl", parcel.readString());
            InjectionUtil.setField(Activity.class, activity, "name", parcel.readString());
            InjectionUtil.setField(Activity.class, activity, "primaryColor", parcel.readString());
            InjectionUtil.setField(Activity.class, activity, "detailModules",
                    (Activity.DetailModules) parcel.readParcelable(Activity$$Parcelable.class.getClassLoader()));
            // Registers the finished instance under the key read from the parcel, so a later
            // occurrence of the same key returns this instance.
            map.put(key, activity);
            return activity;
        }
    }
}
