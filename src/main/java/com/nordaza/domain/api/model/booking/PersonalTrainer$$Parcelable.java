/*
 * Serializes a PersonalTrainer into an Android Parcel by reading and writing its private fields
 * reflectively through InjectionUtil. Its layout differs from the Parcelable implementation inside
 * PersonalTrainer, so a parcel written here must be read back by read here. Nullable Booleans and
 * lists start with an int of -1 for null; lists otherwise carry their size followed by elements
 * written with writeParcelable. An IdentityCollection shared across one parcel lets a trainer
 * referenced twice be written once and restored as the same instance.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.TimeSlot;
import com.nordaza.domain.api.model.center.Center;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class PersonalTrainer$$Parcelable
        implements Parcelable, ParcelWrapper<PersonalTrainer>
{


    @SuppressWarnings("all")
    public final static Creator<PersonalTrainer$$Parcelable> CREATOR = new Creator<PersonalTrainer$$Parcelable>() {


        @Override
        public PersonalTrainer$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel gets a fresh IdentityCollection, so keys are only meaningful within one
            // parcel.
            return new PersonalTrainer$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PersonalTrainer$$Parcelable[] newArray(int size) {
            return new PersonalTrainer$$Parcelable[size];
        }

    };
    private PersonalTrainer personalTrainer;

    public PersonalTrainer$$Parcelable(PersonalTrainer trainer) {
        personalTrainer = trainer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(personalTrainer, parcel, flags, new IdentityCollection());
    }

    // The trainer's fields are private, so they are accessed through reflection
    public static void write(PersonalTrainer trainer, Parcel parcel, int flags, IdentityCollection identity) {
        // This uses the same identity scheme as Buddy$$Parcelable: -1 from getKey means the
        // trainer has not been written yet, and otherwise only the key is emitted and the method
        // stops.
        int id = identity.getKey(trainer);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        identity.put(trainer);
        parcel.writeInt(identity.getKey(trainer));
        // Field names are passed as strings, so renaming a field in PersonalTrainer still compiles
        // but fails here at runtime.
        parcel.writeString((String) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "instructorGuid"));
        // The Date is stored with writeSerializable and read back with readSerializable plus a
        // cast.
        parcel.writeSerializable((Serializable) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "nextAvailableSession"));
        // A nullable Boolean is written as -1 alone for null, or as 1 followed by 1 for true or 0
        // for false.
        if (InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "allowFreeSession") == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel.writeInt(((Boolean) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "allowFreeSession")).booleanValue()?1:0);
        }
        parcel.writeString((String) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "description"));
        // A null list writes -1, while an empty list writes 0 and no elements, so read restores it
        // as an empty list rather than null. Two slots, for example, write 2 and then two
        // parcelables.
        if (InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "timeSlots") == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(((List) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "timeSlots")).size());
            for (TimeSlot timeSlot : (List<TimeSlot>) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "timeSlots")) {
                parcel .writeParcelable(timeSlot, flags);
            }
        }
        // Here regularId and id are unboxed from Integer. The field order differs from the
        // declaration order in PersonalTrainer, but it must match read step for step.
        parcel.writeInt((Integer) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "regularId"));
        parcel.writeString((String) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "profilePicture"));
        parcel.writeString((String) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "firstName"));
        if (InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "allowPremiumSessions") == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel.writeInt(((Boolean) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "allowPremiumSessions")).booleanValue()?1:0);
        }
        parcel.writeString((String) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "price"));
        parcel.writeString((String) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "name"));
        if (InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "centers") == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(((List) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "centers")).size());
            for (Center center: (List<Center>) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "centers")) {
                parcel .writeParcelable(center, flags);
            }
        }
        parcel.writeInt((Integer) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "id"));
        if (InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "allowFreeConsultations") == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel.writeInt(((Boolean) InjectionUtil.getField(Object.class, PersonalTrainer.class, trainer, "allowFreeConsultations")).booleanValue()?1:0);
        }
    }

    @Override
    public PersonalTrainer getParcel() {
        return personalTrainer;
    }

    /**
     * This reverses write: the first int is the identity key, and the same fields follow in the
     * same order.
     */
    @SuppressWarnings({
            "unchecked",
            "CastCanBeRemovedNarrowingVariableType"
    })
    public static PersonalTrainer read(Parcel parcel, IdentityCollection identity) {
        PersonalTrainer trainer;
        int id = parcel.readInt();
        // A key that is already present means only the key was written. A key that is still
        // reserved means the object refers back to itself while it is being built, which cannot be
        // resolved.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PersonalTrainer) identity.get(id);
        }
        int reservedId = identity.reserve();
        // Reading starts from the no-arg constructor's defaults, and every field is then
        // overwritten reflectively, including the final ones.
        trainer = new PersonalTrainer();
        identity.put(reservedId, trainer);
        InjectionUtil.setField(PersonalTrainer.class, trainer, "instructorGuid", parcel.readString());
        InjectionUtil.setField(PersonalTrainer.class, trainer, "nextAvailableSession", (Date) parcel.readSerializable());
        // A first int below 0 gives null without a second read; otherwise the next int is compared
        // with 1. So -1 gives null, 1 then 1 gives true, and 1 then 0 gives false.
        InjectionUtil.setField(PersonalTrainer.class, trainer, "allowFreeSession", parcel.readInt()<0?null:parcel.readInt()==1);
        InjectionUtil.setField(PersonalTrainer.class, trainer, "description", parcel.readString());
        // A negative count restores null, while zero or more builds a list of exactly that many
        // elements.
        int timeSlotCount = parcel.readInt();
        if (timeSlotCount < 0) {
            InjectionUtil.setField(PersonalTrainer.class, trainer, "timeSlots", null);
        } else {
            List timeSlots = new ArrayList<TimeSlot>(timeSlotCount);
            for (int i = 0; i < timeSlotCount; i++) {
                // Elements come back through readParcelable with this class's class loader,
                // matching writeParcelable on the write side.
                timeSlots.add((TimeSlot) parcel.readParcelable(PersonalTrainer$$Parcelable.class.getClassLoader()));
            }
            InjectionUtil.setField(PersonalTrainer.class, trainer, "timeSlots", (List<TimeSlot>) timeSlots);
        }
        InjectionUtil.setField(PersonalTrainer.class, trainer, "regularId", parcel.readInt());
        InjectionUtil.setField(PersonalTrainer.class, trainer, "profilePicture", parcel.readString());
        InjectionUtil.setField(PersonalTrainer.class, trainer, "firstName", parcel.readString());
        InjectionUtil.setField(PersonalTrainer.class, trainer, "allowPremiumSessions", parcel.readInt()<0?null:parcel.readInt()==1);
        InjectionUtil.setField(PersonalTrainer.class, trainer, "price", parcel.readString());
        InjectionUtil.setField(PersonalTrainer.class, trainer, "name", parcel.readString());
        int centerCount = parcel.readInt();
        if (centerCount < 0) {
            InjectionUtil.setField(PersonalTrainer.class, trainer, "centers", null);
        } else {
            List centers = new ArrayList<Center>(centerCount);
            for (int i = 0; i < centerCount; i++) {
                centers.add((Center) parcel.readParcelable(PersonalTrainer$$Parcelable.class.getClassLoader()));
            }
            InjectionUtil.setField(PersonalTrainer.class, trainer, "centers", (List<Center>) centers);
        }
        InjectionUtil.setField(PersonalTrainer.class, trainer, "id", parcel.readInt());
        InjectionUtil.setField(PersonalTrainer.class, trainer, "allowFreeConsultations", parcel.readInt()<0?null:parcel.readInt()==1);
        // The finished trainer is also stored under the key read from the parcel, so later
        // occurrences of that key return this same object.
        identity.put(id, trainer);
        return trainer;
    }

}
