/*
 * Parcels a PersonalTrainerSearch and rebuilds it with Parceler. write puts out the instance key,
 * then centersIds, endDate, weekdayIds, trainersIds, startDate and trainerGuids, and read consumes
 * them in the same order. Fields are reached by reflection through InjectionUtil, and an
 * IdentityCollection shared across one write or read pass turns a repeated instance into a single
 * key. Lists keep the difference between null and empty, and integer lists also keep null
 * elements.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class PersonalTrainerSearch$$Parcelable implements Parcelable, ParcelWrapper<PersonalTrainerSearch> {
    private PersonalTrainerSearch search;

    public static final Parcelable.Creator<PersonalTrainerSearch$$Parcelable> CREATOR = new Parcelable.Creator<PersonalTrainerSearch$$Parcelable>() {
        public PersonalTrainerSearch$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level unparcel means keys only resolve within the
            // one parcel written by the matching writeToParcel.
            return new PersonalTrainerSearch$$Parcelable(
                    PersonalTrainerSearch$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        public PersonalTrainerSearch$$Parcelable[] newArray(int size) {
            return new PersonalTrainerSearch$$Parcelable[size];
        }
    };

    public PersonalTrainerSearch$$Parcelable(PersonalTrainerSearch search) {
        this.search = search;
    }

    public PersonalTrainerSearch getParcel() {
        return this.search;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.search, parcel, flags, new org.parceler.IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public static void write(PersonalTrainerSearch personalTrainerSearch, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // -1 from getKey means this instance has not been written in this pass. Otherwise only its
        // key is written, and read hands back the object it already built for that key.
        int identity = identityMap.getKey(personalTrainerSearch);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        identityMap.put(personalTrainerSearch);
        parcel.writeInt(identityMap.getKey(personalTrainerSearch));
        // Each integer list is written as its size, or -1 for a null list, followed by one entry
        // per element. A null element becomes a lone -1.
        if (org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "centersIds") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(((List)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "centersIds")).size());
            for (Integer integer : (List<Integer>)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "centersIds")) {
                if (integer == null) {
                    parcel.writeInt(-1);
                } else {
                    // read takes this as a marker int followed by the value and keeps the element
                    // only when the marker is non-negative, so the tag written here must not be
                    // negative.
                    IntegerParcelWriter.writeTaggedInteger(parcel, 1, integer);
                }
            }
        }
        // Dates go through Java serialization, so a null date is written and read back as null.
        parcel.writeSerializable((Date)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "endDate"));
        if (org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "weekdayIds") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(((List)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "weekdayIds")).size());
            for (Integer integer : (List<Integer>)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "weekdayIds")) {
                if (integer == null) {
                    parcel.writeInt(-1);
                } else {
                    IntegerParcelWriter.writeTaggedInteger(parcel, 1, integer);
                }
            }
        }
        if (org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "trainersIds") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(((List)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "trainersIds")).size());
            for (Integer integer : (List<Integer>)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "trainersIds")) {
                if (integer == null) {
                    parcel.writeInt(-1);
                } else {
                    IntegerParcelWriter.writeTaggedInteger(parcel, 1, integer);
                }
            }
        }
        parcel.writeSerializable((Date)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "startDate"));
        if (org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "trainerGuids") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(((List)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "trainerGuids")).size());
            // Guid strings carry no per-element marker, because writeString itself preserves null
            // entries.
            for (String string : (List<String>)org.parceler.InjectionUtil.getField(Object.class, PersonalTrainerSearch.class, personalTrainerSearch, "trainerGuids"))
                parcel.writeString(string);
        }
    }

    public static PersonalTrainerSearch read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        ArrayList<Integer> weekdayIds;
        ArrayList<Integer> trainersIds;
        ArrayList<String> trainerGuids;
        ArrayList<Integer> centersIds;
        int identity = parcel.readInt();
        // A key seen before names either a finished instance, returned directly so shared
        // references stay shared, or one still reserved, meaning the object refers back to itself
        // mid-build, and this reader stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (PersonalTrainerSearch) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // The no-arg constructor sets start and end dates for today. Both dates are overwritten
        // below with the parcel's values, and so are the lists.
        PersonalTrainerSearch personalTrainerSearch = new PersonalTrainerSearch();
        identityMap.put(reservation, personalTrainerSearch);
        int centersSize = parcel.readInt();
        if (centersSize < 0) {
            centersIds = null;
        } else {
            centersIds = new ArrayList<>(centersSize);
            for (int i = 0; i < centersSize; i++) {
                Integer integer;
                // Example: entries -1, then 1 and 42, read as null followed by 42. Only the
                // marker's sign matters, not its value.
                int marker = parcel.readInt();
                if (marker < 0) {
                    integer = null;
                } else {
                    integer = Integer.valueOf(parcel.readInt());
                }
                centersIds.add(integer);
            }
        }
        org.parceler.InjectionUtil.setField(PersonalTrainerSearch.class, personalTrainerSearch, "centersIds", (List)centersIds);
        // endDate sits between centersIds and weekdayIds exactly as write emitted it. Any change
        // of order on one side must be mirrored on the other.
        org.parceler.InjectionUtil.setField(PersonalTrainerSearch.class, personalTrainerSearch, "endDate", (Date)parcel.readSerializable());
        int weekdaysSize = parcel.readInt();
        if (weekdaysSize < 0) {
            weekdayIds = null;
        } else {
            weekdayIds = new ArrayList<>(weekdaysSize);
            for (int j = 0; j < weekdaysSize; j++) {
                Integer integer;
                int marker = parcel.readInt();
                if (marker < 0) {
                    integer = null;
                } else {
                    integer = Integer.valueOf(parcel.readInt());
                }
                weekdayIds.add(integer);
            }
        }
        org.parceler.InjectionUtil.setField(PersonalTrainerSearch.class, personalTrainerSearch, "weekdayIds", (List)weekdayIds);
        int trainersSize = parcel.readInt();
        if (trainersSize < 0) {
            trainersIds = null;
        } else {
            trainersIds = new ArrayList<>(trainersSize);
            for (int k = 0; k < trainersSize; k++) {
                Integer integer;
                int marker = parcel.readInt();
                if (marker < 0) {
                    integer = null;
                } else {
                    integer = Integer.valueOf(parcel.readInt());
                }
                trainersIds.add(integer);
            }
        }
        org.parceler.InjectionUtil.setField(PersonalTrainerSearch.class, personalTrainerSearch, "trainersIds", (List)trainersIds);
        org.parceler.InjectionUtil.setField(PersonalTrainerSearch.class, personalTrainerSearch, "startDate", (Date)parcel.readSerializable());
        int guidsSize = parcel.readInt();
        if (guidsSize < 0) {
            trainerGuids = null;
        } else {
            trainerGuids = new ArrayList<>(guidsSize);
            for (int l = 0; l < guidsSize; l++)
                trainerGuids.add(parcel.readString());
        }
        org.parceler.InjectionUtil.setField(PersonalTrainerSearch.class, personalTrainerSearch, "trainerGuids", (List)trainerGuids);
        // After all fields are set, the instance is also stored under the key read from the
        // parcel, so a later reference to that key in the same pass returns this object.
        identityMap.put(identity, personalTrainerSearch);
        return personalTrainerSearch;
    }
}
