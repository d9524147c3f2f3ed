/*
 * Personal-trainer search result that Gson fills from JSON, where several fields accept an
 * alternate key, and that implements Android Parcelable itself. A constructor taking a bit mask
 * reproduces Kotlin-style default arguments, and the no-arg constructor relies on it.
 * writeToParcel and the nested Creator must keep the same order: two ints, six strings, the Date,
 * the two lists, then three nullable Booleans, each written as a presence flag plus a value.
 * getTrainerId chooses between the two numeric ids, and equality looks only at regularId and name.
 */
package com.nordaza.domain.api.model.booking;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.TimeSlot;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.SparseSearchOptionCommonImpl;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersonalTrainer extends SparseSearchOptionCommonImpl {
    public static final Parcelable.Creator<PersonalTrainer> CREATOR = new Creator();

    /**
     * getTrainerId uses this id unless it is 0 or negative, in which case it falls back to
     * regularId.
     */
    @SerializedName("volution_id")
    private final int id;

    @SerializedName("trainer_id")
    private final int regularId;

    @SerializedName("instructor_guid")
    private final String instructorGuid;

    @SerializedName(value = "image", alternate = "avatar_path")
    private final String profilePicture;

    @SerializedName("first_name")
    private final String firstName;

    @SerializedName(value = "name", alternate = "full_name")
    private final String name;

    @SerializedName("price_per_session")
    private final String price;

    @SerializedName(value = "description", alternate = "biography")
    private final String description;

    @SerializedName("next_available_session_date")
    private final Date nextAvailableSession;

    @SerializedName("time_slots")
    private final List<TimeSlot> timeSlots;

    @SerializedName("gyms")
    private final List<Center> centers;

    /**
     * These three are tri-state values (null, TRUE or FALSE), and null survives both parcel
     * formats.
     */
    private final Boolean allowPremiumSessions;
    private final Boolean allowFreeSession;
    private final Boolean allowFreeConsultations;

    public PersonalTrainer() {
        // 16383 is 0x3FFF, which sets all 14 mask bits, so every parameter takes its default. That
        // gives id and regularId 0, name "", a new ArrayList of time slots, EmptyList.INSTANCE for
        // centers, FALSE for the three Booleans, and null for everything else.
        this(0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    public PersonalTrainer(
            int id,
            int regularId,
            String instructorGuid,
            String profilePicture,
            String firstName,
            String name,
            String price,
            String description,
            Date nextAvailableSession,
            List<TimeSlot> timeSlots,
            List<Center> centers,
            Boolean allowPremiumSessions,
            Boolean allowFreeSession,
            Boolean allowFreeConsultations
    ) {
        super();

        this.id = id;
        this.regularId = regularId;
        this.instructorGuid = instructorGuid;
        this.profilePicture = profilePicture;
        this.firstName = firstName;
        this.name = name;
        this.price = price;
        this.description = description;
        this.nextAvailableSession = nextAvailableSession;
        this.timeSlots = timeSlots;
        this.centers = centers;
        this.allowPremiumSessions = allowPremiumSessions;
        this.allowFreeSession = allowFreeSession;
        this.allowFreeConsultations = allowFreeConsultations;
    }

    // Default-arguments constructor: each set bit of mask replaces one parameter with its default value
    public PersonalTrainer(int id, int regularId, String instructorGuid, String profilePicture, String firstName,
            String name, String price, String description, Date nextAvailableSession,
            List timeSlots, List centers, Boolean allowPremiumSessions, Boolean allowFreeSession,
            Boolean allowFreeConsultations, int mask, DefaultConstructorMarker marker) {
        // Note that name defaults to "" rather than null. Each call gets its own new timeSlots
        // list, while every call shares EmptyList.INSTANCE for centers.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) == 0 ? regularId : 0, (mask & 4) != 0 ? null : instructorGuid,
                (mask & 8) != 0 ? null : profilePicture,
                (mask & 0x10) != 0 ? null : firstName, (mask & 0x20) != 0 ? "" : name,
                (mask & 0x40) != 0 ? null : price,
                (mask & 0x80) != 0 ? null : description, (mask & 0x100) == 0 ? nextAvailableSession : null,
                (mask & 0x200) != 0 ? new ArrayList() : timeSlots, (mask & 0x400) != 0 ? EmptyList.INSTANCE : centers,
                (mask & 0x800) != 0 ? Boolean.FALSE : allowPremiumSessions,
                (mask & 0x1000) != 0 ? Boolean.FALSE : allowFreeSession,
                (mask & 0x2000) != 0 ? Boolean.FALSE : allowFreeConsultations);
    }

    public final Boolean getAllowFreeConsultations() {
        return allowFreeConsultations;
    }

    public final Boolean getAllowFreeSession() {
        return allowFreeSession;
    }

    public final Boolean getAllowPremiumSessions() {
        return allowPremiumSessions;
    }

    public final List<Center> getCenters() {
        return centers;
    }

    public final String getDescription() {
        return description;
    }

    public final String getFirstName() {
        return firstName;
    }

    @Override
    public int getId() {
        return id;
    }

    public final String getInstructorGuid() {
        return instructorGuid;
    }

    @Override
    public String getName() {
        return name;
    }

    public final Date getNextAvailableSession() {
        return nextAvailableSession;
    }

    public final String getPrice() {
        return price;
    }

    public final String getProfilePicture() {
        return profilePicture;
    }

    public final int getRegularId() {
        return regularId;
    }

    public final List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    /**
     * Prefers id and falls back to regularId only when id is 0 or negative. For example, id 0 with
     * regularId 42 gives 42, while id 7 with regularId 42 gives 7.
     */
    public final int getTrainerId() {
        int trainerId = getId();
        if (trainerId <= 0) {
            trainerId = regularId;
        }
        return trainerId;
    }

    @Override
    public boolean equals(Object obj) {
        // Two trainers are equal when regularId and name match, whatever their id or other fields;
        // areEqual also treats two null names as equal.
        if (!(obj instanceof PersonalTrainer)) return false;
        PersonalTrainer trainer = (PersonalTrainer) obj;
        return regularId == trainer.regularId && Intrinsics.areEqual(getName(), trainer.getName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empties this trainer's own list in place and returns the same instance for chaining, so any
     * caller holding the list from getTimeSlots sees it emptied as well.
     */
    public final PersonalTrainer clearTimeSlots() {
        getTimeSlots().clear();
        return this;
    }

    public static final class Creator implements Parcelable.Creator<PersonalTrainer> {
        @Override
        public final PersonalTrainer createFromParcel(Parcel in) {
            // Reads follow exactly the order of writeToParcel: id, regularId, six strings, then
            // the Date.
            int id = in.readInt();
            int regularId = in.readInt();
            String instructorGuid = in.readString();
            String profilePicture = in.readString();
            String firstName = in.readString();
            String name = in.readString();
            String price = in.readString();
            String description = in.readString();
            Date nextAvailableSession = (Date)in.readSerializable();

            // Each call reads one item into the list and returns the next index
            int timeSlotsCount = in.readInt();
            ArrayList<TimeSlot> timeSlots = new ArrayList<>(timeSlotsCount);
            for (int index = 0; index != timeSlotsCount;
                    index = ParcelListHelper.addFromParcel(TimeSlot.CREATOR, in, timeSlots, index, 1)) {}

            // The centers list follows the time slots and is read the same way, using
            // Center.CREATOR.
            int centersCount = in.readInt();
            ArrayList<Center> centers = new ArrayList<>(centersCount);
            for (int index = 0; index != centersCount;
                    index = ParcelListHelper.addFromParcel(Center.CREATOR, in, centers, index, 1)) {}

            // For each Boolean, a first int of 0 means null and no second int is read; otherwise a
            // nonzero second int means TRUE. Here, value holds allowPremiumSessions.
            Boolean value = in.readInt() == 0 ? null : (in.readInt() != 0 ? Boolean.TRUE : Boolean.FALSE);
            Boolean allowFreeSession = in.readInt() == 0 ? null : (in.readInt() != 0 ? Boolean.TRUE : Boolean.FALSE);
            Boolean allowFreeConsultations = in.readInt() == 0 ? null : (in.readInt() != 0 ? Boolean.TRUE : Boolean.FALSE);

            return new PersonalTrainer(
                    id,
                    regularId,
                    instructorGuid,
                    profilePicture,
                    firstName,
                    name,
                    price,
                    description,
                    nextAvailableSession,
                    timeSlots,
                    centers,
                    value,
                    allowFreeSession,
                    allowFreeConsultations
            );
        }

        @Override
        public final PersonalTrainer[] newArray(int size) {
            return new PersonalTrainer[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Creator reads these values in this same order, so adding or moving a field means
        // changing both.
        out.writeInt(id);
        out.writeInt(regularId);
        out.writeString(instructorGuid);
        out.writeString(profilePicture);
        out.writeString(firstName);
        out.writeString(name);
        out.writeString(price);
        out.writeString(description);
        out.writeSerializable(nextAvailableSession);

        // writeSizeAndIterate writes the list size first. Each element then writes itself inline
        // with writeToParcel, without a class name, which matches Creator reading it back through
        // the element CREATOR.
        Iterator iterator = ParcelListWriter.writeSizeAndIterate(timeSlots, out);
        while(iterator.hasNext()) {
            TimeSlot it = (TimeSlot)iterator.next();
            it.writeToParcel(out, flags);
        }

        iterator = ParcelListWriter.writeSizeAndIterate(centers, out);
        while(iterator.hasNext()) {
            Object next = iterator.next();
            ((Center)next).writeToParcel(out, flags);
        }

        // The presence flag is 0 for null, or 1 followed by the value; PersonalTrainer$$Parcelable
        // uses -1 for null instead, so the two formats cannot read each other's output.
        if (allowPremiumSessions == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(allowPremiumSessions ? 1 : 0);
        }

        if (allowFreeSession == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(allowFreeSession ? 1 : 0);
        }

        if (allowFreeConsultations == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(allowFreeConsultations ? 1 : 0);
        }

    }
}
