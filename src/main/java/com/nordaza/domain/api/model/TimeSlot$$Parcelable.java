/*
 * Carries a TimeSlot through an Android Parcel in Parceler's identity-tracked format. write emits
 * an integer identity and, the first time an instance is seen, all twenty-three fields, read by
 * reflection through InjectionUtil. read mirrors it: it passes the first eighteen values to the
 * TimeSlot constructor and injects the last five by reflection. The IdentityCollection threaded
 * through both maps identities to instances, so an instance written twice in one pass comes back
 * as one object. CREATOR and writeToParcel each start a new collection, so that sharing spans only
 * a single top-level read or write, and the field order in write and read must stay identical.
 */
package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.center.Center;

import java.io.Serializable;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class TimeSlot$$Parcelable implements Parcelable, ParcelWrapper<TimeSlot> {
   /**
    * The fresh IdentityCollection means no identities carry over from earlier reads.
    */
   public static final Parcelable.Creator<TimeSlot$$Parcelable> CREATOR = new Parcelable.Creator<TimeSlot$$Parcelable>() {
      @Override
      public TimeSlot$$Parcelable createFromParcel(Parcel parcel) {
         return new TimeSlot$$Parcelable(TimeSlot$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public TimeSlot$$Parcelable[] newArray(int size) {
         return new TimeSlot$$Parcelable[size];
      }
   };
   private TimeSlot timeSlot;

   public TimeSlot$$Parcelable(TimeSlot slot) {
      this.timeSlot = slot;
   }

   /**
    * Reads one TimeSlot at the current parcel position. An identity already in the map returns the
    * instance built earlier in this pass, so repeated references stay shared. Otherwise the full
    * field list follows the identity and is consumed here.
    */
   public static TimeSlot read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      TimeSlot slot;
      if(identityMap.containsKey(identity)) {
         // A reserved identity means that instance is still being built further up the call stack,
         // so returning it would hand out a half-made object and reading stops.
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         slot = (TimeSlot)identityMap.get(identity);
      } else {
         // Reserving before construction marks this instance as in progress, which is what lets
         // the check above catch a reference back to it.
         int reservedId = identityMap.reserve();
         // Java evaluates arguments left to right, so the parcel reads happen in
         // constructor-parameter order and must match the first eighteen writes in write. Booleans
         // come back true only for exactly 1.
         slot = new TimeSlot(parcel.readInt(), parcel.readInt(), (Date)parcel.readSerializable(), (Date)parcel.readSerializable(), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readInt(), (Center)parcel.readParcelable(TimeSlot$$Parcelable.class.getClassLoader()), parcel.readString(), parcel.readInt() == 1, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         identityMap.put(reservedId, slot);
         // The constructor derives instructorName, description and title from trainerName and
         // trainerDescription. These injections then overwrite them with the values actually
         // written, so they must come after construction.
         InjectionUtil.setField(TimeSlot.class, slot, "instructorName", parcel.readString());
         InjectionUtil.setField(TimeSlot.class, slot, "description", parcel.readString());
         InjectionUtil.setField(TimeSlot.class, slot, "title", parcel.readString());
         InjectionUtil.setField(TimeSlot.class, slot, "roomName", parcel.readString());
         InjectionUtil.setField(TimeSlot.class, slot, "isEvent", Boolean.valueOf(parcel.readInt() == 1));
         identityMap.put(identity, slot);
      }

      return slot;
   }

   /**
    * getKey gives -1 for an instance not yet seen in this pass. A seen instance costs a single
    * int, while a new one is registered, gets its new key written and is followed by every field.
    */
   public static void write(TimeSlot slot, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(slot);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         identityMap.put(slot);
         parcel.writeInt(identityMap.getKey(slot));
         // Values are fetched by reflection and unboxed. Booleans go out as 1 or 0, which read
         // turns back with == 1.
         parcel.writeInt(((Integer)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "id")).intValue());
         parcel.writeInt(((Integer)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "trainerId")).intValue());
         parcel.writeSerializable((Serializable)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "startTime"));
         parcel.writeSerializable((Serializable)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "endTime"));
         parcel.writeInt(((Boolean)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "isAvailable")).booleanValue() ? 1 : 0);
         parcel.writeInt(((Boolean)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "isPast")).booleanValue() ? 1 : 0);
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "startText"));
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "endText"));
         parcel.writeInt(((Boolean)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "isBooked")).booleanValue() ? 1 : 0);
         parcel.writeInt(((Integer)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "sessionId")).intValue());
         // flags is passed on so the nested Center is written with the same flags as the outer
         // call.
         parcel.writeParcelable((Parcelable)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "center"), flags);
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "typeIdentifier"));
         parcel.writeInt(((Boolean)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "isPremium")).booleanValue() ? 1 : 0);
         parcel.writeInt(((Integer)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "type")).intValue());
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "imageUrl"));
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "trainerName"));
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "trainerDescription"));
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "trainerFirstName"));
         // These five fields are not constructor parameters, so read restores them by injection
         // after building the instance.
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "instructorName"));
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "description"));
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "title"));
         parcel.writeString((String)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "roomName"));
         parcel.writeInt(((Boolean)InjectionUtil.getField(Object.class, TimeSlot.class, slot, "isEvent")).booleanValue() ? 1 : 0);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public TimeSlot getParcel() {
      return this.timeSlot;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A new IdentityCollection per top-level write keeps identity numbering local to this
      // parcel.
      write(this.timeSlot, parcel, flags, new IdentityCollection());
   }
}
