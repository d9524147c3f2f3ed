/*
 * Writes a Buddy into an Android Parcel and rebuilds it from one, using an IdentityCollection so
 * that an instance met twice in one pass is written once and read back as the same object. The
 * CREATOR and writeToParcel each start a fresh identity map. The static write and read take a map
 * as an argument, so an enclosing wrapper can share its own, and they hand the same map to
 * TrophiesData$$Parcelable. Fields must be read in exactly the order write emits them.
 */
package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.util.TrophiesData$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Buddy$$Parcelable
    implements Parcelable, ParcelWrapper<Buddy>
{

    private Buddy buddy;
    public static final android.os.Parcelable.Creator<Buddy$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Buddy$$Parcelable>() {


        public Buddy$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Buddy$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Buddy$$Parcelable[] newArray(int i)
        {
            return new Buddy$$Parcelable[i];
        }

    }
;


    public Buddy$$Parcelable(Buddy buddy)
    {
        this.buddy = buddy;
    }

    public int describeContents()
    {
        return 0;
    }

    public Buddy getParcel()
    {
        return buddy;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(buddy, parcel, i, new IdentityCollection());
    }

    public static void write(Buddy buddy, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // getKey returns -1 for an instance not yet written; any other key means only that key is
        // emitted, as a back-reference.
        int identity = identityMap.getKey(buddy);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // Registering the buddy before writing its fields lets nested writes that share this
            // map emit a reference to it instead of recursing.
            identityMap.put(buddy);
            parcel.writeInt(identityMap.getKey(buddy));
            parcel.writeInt(buddy.mTotalCalories);
            parcel.writeSerializable(buddy.mFeedItems);
            parcel.writeString(buddy.mLastName);
            parcel.writeString(buddy.mExerpId);
            parcel.writeString(buddy.mPictureUrl);
            parcel.writeString(buddy.mFacebookPictureUrl);
            parcel.writeInt(buddy.mId);
            parcel.writeInt(buddy.mTotalTeams);
            parcel.writeString(buddy.mFirstName);
            parcel.writeInt(buddy.mTotalWorkouts);
            // Trophies are written last with the same map, so read must decode them last as well.
            TrophiesData$$Parcelable.write(buddy.mTrophiesData, parcel, i, identityMap);
        }
    }

    public static Buddy read(Parcel parcel, IdentityCollection identityMap)
    {
        // The first int is always the identity key from write, whether it is a back-reference or a
        // new entry.
        int identity = parcel.readInt();
        Buddy buddy;
        if(identityMap.containsKey(identity))
        {
            // A reserved key means this buddy is still being read further up the stack, so it
            // cannot be returned and reading stops with an error.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            buddy = (Buddy)identityMap.get(identity);
        } else
        {
            // Reserving a slot and storing the new buddy before reading its fields lets nested
            // reads resolve a reference back to it.
            int reservation = identityMap.reserve();
            buddy = new Buddy();
            identityMap.put(reservation, buddy);
            buddy.mTotalCalories = parcel.readInt();
            buddy.mFeedItems = (ArrayList)parcel.readSerializable();
            buddy.mLastName = parcel.readString();
            buddy.mExerpId = parcel.readString();
            buddy.mPictureUrl = parcel.readString();
            buddy.mFacebookPictureUrl = parcel.readString();
            buddy.mId = parcel.readInt();
            buddy.mTotalTeams = parcel.readInt();
            buddy.mFirstName = parcel.readString();
            buddy.mTotalWorkouts = parcel.readInt();
            buddy.mTrophiesData = TrophiesData$$Parcelable.read(parcel, identityMap);
            // Stores the finished buddy under the key read from the parcel, so later
            // back-references with that key find it.
            identityMap.put(identity, buddy);
        }
        return buddy;
    }
}
