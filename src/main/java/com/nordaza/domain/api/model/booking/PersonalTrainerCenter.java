/*
 * Booking model for a personal-training center: an id, a cid, a name and its trainers. Gson fills
 * it from JSON, also taking the name from a centerName key, and it passes between Android
 * components as a Parcelable. Its own CREATOR and writeToParcel share one layout: id, cid, name,
 * then the trainer list. The Parceler wrapper uses a different layout, so a parcel must be read by
 * the same side that wrote it.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.apirx.models.booking.SparseSearchOptionCommonImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersonalTrainerCenter extends SparseSearchOptionCommonImpl {

    public static final Parcelable.Creator<PersonalTrainerCenter> CREATOR = new Creator();

    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.SerializedName("cid")
    private int cid;

    @com.google.gson.annotations.SerializedName(value = "name", alternate = {"centerName"})
    private final String name;

    @com.google.gson.annotations.SerializedName("trainers")
    private List<PersonalTrainer> trainers;

    private static final class Creator implements Parcelable.Creator<PersonalTrainerCenter> {
        public final PersonalTrainerCenter createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            int cid = parcel.readInt();
            String name = parcel.readString();
            int _size = parcel.readInt();
            ArrayList _trainers = new ArrayList(_size);
            // The loop body is empty. Each helper call reads trainers with PersonalTrainer.CREATOR
            // into _trainers, and the loop ends only once the index the helper returns equals
            // _size.
            for (int i = 0; i != _size; i = ParcelListHelper.addFromParcel(PersonalTrainer.CREATOR, parcel, _trainers, i, 1)) {
            }
            return new PersonalTrainerCenter(id, cid, name, _trainers);
        }

        public final PersonalTrainerCenter[] newArray(int size) {
            return new PersonalTrainerCenter[size];
        }
    }


    public PersonalTrainerCenter() {
        // Mask 15 is 1|2|4|8, so every argument takes its default: id 0, cid 0, name "" and the
        // EmptyList.INSTANCE list.
        this(0, 0, null, null, 15, null);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        // Only the type is checked here. Whether two centers are equal, and whether cid, name or
        // trainers count toward that, is decided by the superclass's equals.
        if (obj instanceof PersonalTrainerCenter) {
            return super.equals((PersonalTrainerCenter) obj);
        }
        return false;
    }

    public final int getCid() {
        return this.cid;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this center.
     */
    public final List<PersonalTrainer> getTrainers() {
        return this.trainers;
    }

    public final void setCid(int i) {
        this.cid = i;
    }

    public void setId(int i) {
        this.id = i;
    }

    public final void setTrainers(List<PersonalTrainer> list) {
        this.trainers = list;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.cid);
        parcel.writeString(this.name);
        // createFromParcel reads an int count at this point and then that many trainers, so this
        // helper's output must begin with that count.
        Iterator _iter = ParcelListWriter.writeSizeAndIterate(this.trainers, parcel);
        while (_iter.hasNext()) {
            ((PersonalTrainer) _iter.next()).writeToParcel(parcel, flags);
        }
    }

    public PersonalTrainerCenter(int i, int i2, String str, List<PersonalTrainer> list) {
        this.id = i;
        this.cid = i2;
        this.name = str;
        this.trainers = list;
    }

    // Bits of i3 mark which arguments take their default value.
    public PersonalTrainerCenter(int i, int i2, String str, List list, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 (bits 2 and 4) keeps id from i, sets cid to 0 and name to the empty
        // string, and takes the list from the argument.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? "" : str, (i3 & 8) != 0 ? EmptyList.INSTANCE : list);
    }
}
