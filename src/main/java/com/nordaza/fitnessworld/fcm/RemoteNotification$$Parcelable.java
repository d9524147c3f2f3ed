/*
 * Converts a RemoteNotification to and from an Android Parcel so it can travel in intent extras.
 * write emits a fixed sequence of fields and read consumes the same sequence in the same order, so
 * the two must change together. Both use an IdentityCollection that maps each instance to an
 * integer key. An instance already seen is written as its key alone, and read returns the stored
 * instance for a known key. CREATOR is what Android calls to rebuild the wrapper, and getParcel
 * returns the wrapped notification.
 */
package com.nordaza.fitnessworld.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class RemoteNotification$$Parcelable implements Parcelable, ParcelWrapper<RemoteNotification> {
    private RemoteNotification remoteNotification$$0;
    /**
     * Each top-level read starts from an empty IdentityCollection, so keys from other parcels
     * never apply.
     */
    public static final Parcelable.Creator<RemoteNotification$$Parcelable> CREATOR = new Parcelable.Creator<RemoteNotification$$Parcelable>() {
        @Override
        public RemoteNotification$$Parcelable createFromParcel(Parcel parcel) {
            return new RemoteNotification$$Parcelable(RemoteNotification$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RemoteNotification$$Parcelable[] newArray(int size) {
            return new RemoteNotification$$Parcelable[size];
        }
    };


    public RemoteNotification$$Parcelable(RemoteNotification remoteNotification) {
        remoteNotification$$0 = remoteNotification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(remoteNotification$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * After the identity key, the layout is: tag; map size (-1 for null) followed by key/value
     * pairs; menu item name; category name; id flag (-1 absent, 1 present) plus the id; type name.
     * For example, mData {"type":"news_item"} is written as 1, "type", "news_item".
     */
    public static void write(RemoteNotification remoteNotification, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(remoteNotification);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int key = identityMap.put(remoteNotification);
            parcel.writeInt(key);
            parcel.writeString(remoteNotification.mNotificationTag);
            if (remoteNotification.mData == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(remoteNotification.mData.size());
                for (Map.Entry<String, String> entry : remoteNotification.mData.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
                }
            }
            // Enums travel as name() and come back through Enum.valueOf, which throws
            // IllegalArgumentException for a name the enum does not have.
            parcel.writeString(remoteNotification.mMainMenuItem == null ? null : remoteNotification.mMainMenuItem.name());
            parcel.writeString(remoteNotification.mCategory == null ? null : remoteNotification.mCategory.name());
            if (remoteNotification.mNotificationId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(remoteNotification.mNotificationId);
            }
            parcel.writeString(remoteNotification.mType == null ? null : remoteNotification.mType.name());
        }
    }

    public static RemoteNotification read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means its object is still being built, so
            // resolving it here would loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (RemoteNotification) identityMap.get(identity);
            }
        } else {
            // The new object is registered under a reserved key before its fields are read.
            // Afterwards it is stored under the key read from the parcel, so later references to
            // that key in the same parcel return this instance.
            int identity2 = identityMap.reserve();
            RemoteNotification remoteNotification = new RemoteNotification();
            identityMap.put(identity2, remoteNotification);
            remoteNotification.mNotificationTag = parcel.readString();
            int dataSize = parcel.readInt();
            if (dataSize < 0) {
                remoteNotification.mData = null;
            } else {
                HashMap<String, String> hashMap = new HashMap<>(org.parceler.MapsUtil.initialHashMapCapacity(dataSize));
                for (int index = 0; index < dataSize; index++) {
                    hashMap.put(parcel.readString(), parcel.readString());
                }
                remoteNotification.mData = hashMap;
            }
            String mMainMenuItem = parcel.readString();
            remoteNotification.mMainMenuItem = mMainMenuItem == null ? null : (RemoteNotification.MainMenuItem) Enum.valueOf(RemoteNotification.MainMenuItem.class, mMainMenuItem);
            String mCategory = parcel.readString();
            remoteNotification.mCategory = mCategory == null ? null : (RemoteNotification.Category2) Enum.valueOf(RemoteNotification.Category2.class, mCategory);
            int mNotificationId = parcel.readInt();
            // A negative flag means the id was null; otherwise a second int holds the value.
            remoteNotification.mNotificationId = mNotificationId < 0 ? null : Integer.valueOf(parcel.readInt());
            String mType = parcel.readString();
            remoteNotification.mType = mType == null ? null : (RemoteNotification.NotificationType) Enum.valueOf(RemoteNotification.NotificationType.class, mType);
            identityMap.put(identity, remoteNotification);
            return remoteNotification;
        }
    }

    @Override
    public RemoteNotification getParcel() {
        return remoteNotification$$0;
    }
}
