/*
 * Writes the five strings of a LegacyWorkout into an Android Parcel and rebuilds it, using an
 * IdentityCollection so that an instance already written in the same pass becomes a key reference.
 * The CREATOR and writeToParcel start fresh maps, while the static methods accept a shared map
 * from an enclosing wrapper.
 */
package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class LegacyWorkout$$Parcelable
    implements Parcelable, ParcelWrapper<LegacyWorkout>
{

    private LegacyWorkout legacyWorkout;
    public static final android.os.Parcelable.Creator<LegacyWorkout$$Parcelable> CREATOR = new android.os.Parcelable.Creator<LegacyWorkout$$Parcelable>() {


        public LegacyWorkout$$Parcelable createFromParcel(Parcel parcel)
        {
            return new LegacyWorkout$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public LegacyWorkout$$Parcelable[] newArray(int i)
        {
            return new LegacyWorkout$$Parcelable[i];
        }

    }
;


    public LegacyWorkout$$Parcelable(LegacyWorkout workout)
    {
        legacyWorkout = workout;
    }

    public int describeContents()
    {
        return 0;
    }

    public LegacyWorkout getParcel()
    {
        return legacyWorkout;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(legacyWorkout, parcel, i, new IdentityCollection());
    }

    public static void write(LegacyWorkout workout, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // getKey gives -1 for an instance not seen yet; otherwise only its key is written.
        int identity = identityMap.getKey(workout);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            identityMap.put(workout);
            parcel.writeInt(identityMap.getKey(workout));
            // The strings go out in the order improvement, icon, title, detail, value, and read
            // must follow that order exactly, since a Parcel carries no field names.
            parcel.writeString(workout._improvement);
            parcel.writeString(workout._icon);
            parcel.writeString(workout._title);
            parcel.writeString(workout._detail);
            parcel.writeString(workout._value);
        }
    }

    public static LegacyWorkout read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        LegacyWorkout workout;
        if(identityMap.containsKey(identity))
        {
            // A reserved key means the instance is only partly built, so the loop is reported as
            // an error.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            workout = (LegacyWorkout)identityMap.get(identity);
        } else
        {
            // Reserving a slot and storing the new object first lets reads nested inside it refer
            // back to it.
            int reservation = identityMap.reserve();
            workout = new LegacyWorkout();
            identityMap.put(reservation, workout);
            workout._improvement = parcel.readString();
            workout._icon = parcel.readString();
            workout._title = parcel.readString();
            workout._detail = parcel.readString();
            workout._value = parcel.readString();
            // Registers the finished workout under the parcel's key, so later references to that
            // key resolve to it.
            identityMap.put(identity, workout);
        }
        return workout;
    }
}
