/*
 * Flattens a PersonalTrainerCenter into an Android Parcel and rebuilds it with Parceler's identity
 * tracking, so an instance met twice in one pass is written once and is referenced by key after
 * that. write and read are the two halves of one layout and must stay in step: key, trainer count
 * or -1, each trainer as a Parcelable, name, id, cid. Fields are read and set by reflection
 * through InjectionUtil, which also reaches the final name field.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class PersonalTrainerCenter$$Parcelable implements Parcelable, ParcelWrapper<PersonalTrainerCenter> {
    private PersonalTrainerCenter center;

    public static final Parcelable.Creator<PersonalTrainerCenter$$Parcelable> CREATOR = new Parcelable.Creator<PersonalTrainerCenter$$Parcelable>() {
        public PersonalTrainerCenter$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a fresh IdentityCollection, so keys only resolve
            // within the one parcel written by a single writeToParcel call.
            return new PersonalTrainerCenter$$Parcelable(
                    PersonalTrainerCenter$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        public PersonalTrainerCenter$$Parcelable[] newArray(int size) {
            return new PersonalTrainerCenter$$Parcelable[size];
        }
    };

    public PersonalTrainerCenter$$Parcelable(PersonalTrainerCenter center) {
        this.center = center;
    }

    public PersonalTrainerCenter getParcel() {
        return this.center;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.center, parcel, flags, new org.parceler.IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public static void write(PersonalTrainerCenter personalTrainerCenter, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet in identityMap. Any other value means it was
        // already written in this pass, so only its key goes out and read returns the object it
        // built earlier.
        int identity = identityMap.getKey(personalTrainerCenter);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Registering first means a later encounter of this same instance under the same
        // identityMap is written as just its key.
        identityMap.put(personalTrainerCenter);
        parcel.writeInt(identityMap.getKey(personalTrainerCenter));
        // A null list is written as size -1, which read turns back into null. An empty list writes
        // 0 and reads back as an empty ArrayList.
        if (org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerCenter.class, personalTrainerCenter, "trainers") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(((List)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerCenter.class, personalTrainerCenter, "trainers")).size());
            for (PersonalTrainer personalTrainer : (List<PersonalTrainer>)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerCenter.class, personalTrainerCenter, "trainers")) {
                // writeParcelable records each trainer's class with its data, which readParcelable
                // needs to recreate it.
                parcel.writeParcelable((Parcelable)personalTrainer, flags);
            }
        }
        parcel.writeString((String)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerCenter.class, personalTrainerCenter, "name"));
        // Reflection hands the int fields back boxed, hence the Integer cast and unboxing.
        parcel.writeInt(((Integer)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerCenter.class, personalTrainerCenter, "id")).intValue());
        parcel.writeInt(((Integer)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerCenter.class, personalTrainerCenter, "cid")).intValue());
    }

    public static PersonalTrainerCenter read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        ArrayList<PersonalTrainer> trainers;
        int identity = parcel.readInt();
        // A known key names either a finished instance, returned as is so shared references stay
        // shared, or one still reserved, which means the object refers back to itself mid-build
        // and reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (PersonalTrainerCenter) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // The no-arg constructor supplies defaults, and the setField calls below overwrite each of
        // them, including the final name.
        PersonalTrainerCenter personalTrainerCenter = new PersonalTrainerCenter();
        identityMap.put(reservation, personalTrainerCenter);
        int size = parcel.readInt();
        if (size < 0) {
            trainers = null;
        } else {
            trainers = new ArrayList<>(size);
            for (int i = 0; i < size; i++)
                trainers.add((PersonalTrainer)parcel.readParcelable(PersonalTrainerCenter$$Parcelable.class.getClassLoader()));
        }
        // Reads follow write exactly. Example: a center with two trainers is key, 2, trainer,
        // trainer, name, id, cid, and reordering either side shifts every later value.
        org.parceler.InjectionUtil.setField(PersonalTrainerCenter.class, personalTrainerCenter, "trainers", (List)trainers);
        org.parceler.InjectionUtil.setField(PersonalTrainerCenter.class, personalTrainerCenter, "name", parcel.readString());
        org.parceler.InjectionUtil.setField(PersonalTrainerCenter.class, personalTrainerCenter, "id", parcel.readInt());
        org.parceler.InjectionUtil.setField(PersonalTrainerCenter.class, personalTrainerCenter, "cid", parcel.readInt());
        identityMap.put(identity, personalTrainerCenter);
        return personalTrainerCenter;
    }
}
