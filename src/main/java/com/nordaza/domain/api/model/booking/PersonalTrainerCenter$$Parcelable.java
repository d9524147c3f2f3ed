package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jk.d_2;

import app.proto.v9_2;

public class PersonalTrainerCenter$$Parcelable implements Parcelable, d_2<PersonalTrainerCenter> {
    private PersonalTrainerCenter center;

    public static final Parcelable.Creator<PersonalTrainerCenter$$Parcelable> CREATOR = new Parcelable.Creator<PersonalTrainerCenter$$Parcelable>() {
        public PersonalTrainerCenter$$Parcelable createFromParcel(Parcel parcel) {
            return new PersonalTrainerCenter$$Parcelable(
                    PersonalTrainerCenter$$Parcelable.read(parcel, new jk.a_2()));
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
        write(this.center, parcel, flags, new jk.a_2());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes identity, trainers, name, id, cid. This order differs from
     * PersonalTrainerCenter.writeToParcel, and read here must follow this one.
     */
    public static void write(PersonalTrainerCenter personalTrainerCenter, Parcel parcel, int flags, jk.a_2 identityMap) {
        int identity = identityMap.c(personalTrainerCenter);
        // An instance already written in this pass is sent as its index only, so shared or cyclic
        // references are written once.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        identityMap.a.add(personalTrainerCenter);
        // A new instance's identity is its position in the map, so the first object written gets
        // 0.
        parcel.writeInt(identityMap.a.size() - 1);
        if (jk.b_2.a(PersonalTrainerCenter.class, personalTrainerCenter, "trainers") == null) {
            // -1 marks a null list and 0 an empty one, letting read keep null and empty apart.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(((List)jk.b_2.a(PersonalTrainerCenter.class, personalTrainerCenter, "trainers")).size());
            for (PersonalTrainer personalTrainer : (List<PersonalTrainer>)jk.b_2.a(PersonalTrainerCenter.class, personalTrainerCenter, "trainers")) {
                parcel.writeParcelable((Parcelable)personalTrainer, flags);
            }
        }
        parcel.writeString((String)jk.b_2.a(PersonalTrainerCenter.class, personalTrainerCenter, "name"));
        parcel.writeInt(((Integer)jk.b_2.a(PersonalTrainerCenter.class, personalTrainerCenter, "id")).intValue());
        parcel.writeInt(((Integer)jk.b_2.a(PersonalTrainerCenter.class, personalTrainerCenter, "cid")).intValue());
    }

    public static PersonalTrainerCenter read(Parcel parcel, jk.a_2 identityMap) {
        ArrayList<PersonalTrainer> trainers;
        int identity = parcel.readInt();
        // A known identity yields the instance already built for it instead of reading a new one.
        if (identityMap.a(identity)) {
            if (identityMap.d(identity))
                throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (PersonalTrainerCenter) identityMap.b(identity);
        }
        // The empty instance is reserved in the map before any field is read. It is registered
        // again under the parcel's identity once all fields are set.
        int reservation = identityMap.g();
        PersonalTrainerCenter personalTrainerCenter = new PersonalTrainerCenter();
        identityMap.f(reservation, personalTrainerCenter);
        int size = parcel.readInt();
        if (size < 0) {
            trainers = null;
        } else {
            trainers = new ArrayList<>(size);
            for (int i = 0; i < size; i++)
                trainers.add((PersonalTrainer)parcel.readParcelable(PersonalTrainerCenter$$Parcelable.class.getClassLoader()));
        }
        jk.b_2.b(PersonalTrainerCenter.class, personalTrainerCenter, "trainers", (List)trainers);
        jk.b_2.b(PersonalTrainerCenter.class, personalTrainerCenter, "name", parcel.readString());
        jk.b_2.b(PersonalTrainerCenter.class, personalTrainerCenter, "id", parcel.readInt());
        jk.b_2.b(PersonalTrainerCenter.class, personalTrainerCenter, "cid", parcel.readInt());
        identityMap.f(identity, personalTrainerCenter);
        return personalTrainerCenter;
    }
}
