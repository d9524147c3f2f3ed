package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.center.Center;

import java.io.Serializable;
import java.util.Date;

import jk.a_2;
import jk.b_2;
import jk.d_2;

import app.proto.v9_2;

/**
 * Parcels a TimeSlot in its own layout: an identity int, then every field, including
 * instructorName, description, title, roomName and isEvent.
 */
public class TimeSlot$$Parcelable implements Parcelable, d_2<TimeSlot> {
   public static final Parcelable.Creator<TimeSlot$$Parcelable> CREATOR = new Parcelable.Creator<TimeSlot$$Parcelable>() {
      @Override
      public TimeSlot$$Parcelable createFromParcel(Parcel parcel) {
         return new TimeSlot$$Parcelable(TimeSlot$$Parcelable.read(parcel, new a_2()));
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
    * An identity already seen in this parcel returns the instance built earlier, so a slot
    * referenced twice comes back as one object.
    */
   public static TimeSlot read(Parcel parcel, a_2 identityMap) {
      int identity = parcel.readInt();
      TimeSlot slot;
      if(identityMap.a(identity)) {
         if(identityMap.d(identity)) {
            throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         slot = (TimeSlot)identityMap.b(identity);
      } else {
         int reservedId = identityMap.g();
         // All eighteen constructor arguments are read in write order before the object exists.
         // The constructor derives instructorName, title and description, and the lines below then
         // overwrite them with the parceled values.
         slot = new TimeSlot(parcel.readInt(), parcel.readInt(), (Date)parcel.readSerializable(), (Date)parcel.readSerializable(), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readInt(), (Center)parcel.readParcelable(TimeSlot$$Parcelable.class.getClassLoader()), parcel.readString(), parcel.readInt() == 1, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         identityMap.f(reservedId, slot);
         // These five reads must follow the same order as the last five writes in write.
         b_2.b(TimeSlot.class, slot, "instructorName", parcel.readString());
         b_2.b(TimeSlot.class, slot, "description", parcel.readString());
         b_2.b(TimeSlot.class, slot, "title", parcel.readString());
         b_2.b(TimeSlot.class, slot, "roomName", parcel.readString());
         b_2.b(TimeSlot.class, slot, "isEvent", Boolean.valueOf(parcel.readInt() == 1));
         identityMap.f(identity, slot);
      }

      return slot;
   }

   /**
    * The strings name TimeSlot fields, so renaming a field means updating them here and in read. A
    * new slot's identity is its list position, which is the size minus one after the add.
    */
   public static void write(TimeSlot slot, Parcel parcel, int flags, a_2 identityMap) {
      int identity = identityMap.c(slot);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         identityMap.a.add(slot);
         parcel.writeInt(identityMap.a.size() - 1);
         parcel.writeInt(((Integer)b_2.a(TimeSlot.class, slot, "id")).intValue());
         parcel.writeInt(((Integer)b_2.a(TimeSlot.class, slot, "trainerId")).intValue());
         parcel.writeSerializable((Serializable)b_2.a(TimeSlot.class, slot, "startTime"));
         parcel.writeSerializable((Serializable)b_2.a(TimeSlot.class, slot, "endTime"));
         parcel.writeInt(((Boolean)b_2.a(TimeSlot.class, slot, "isAvailable")).booleanValue() ? 1 : 0);
         parcel.writeInt(((Boolean)b_2.a(TimeSlot.class, slot, "isPast")).booleanValue() ? 1 : 0);
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "startText"));
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "endText"));
         parcel.writeInt(((Boolean)b_2.a(TimeSlot.class, slot, "isBooked")).booleanValue() ? 1 : 0);
         parcel.writeInt(((Integer)b_2.a(TimeSlot.class, slot, "sessionId")).intValue());
         // Center goes through writeParcelable here, not through the 0/1 marker used by
         // TimeSlot.writeToParcel.
         parcel.writeParcelable((Parcelable)b_2.a(TimeSlot.class, slot, "center"), flags);
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "typeIdentifier"));
         parcel.writeInt(((Boolean)b_2.a(TimeSlot.class, slot, "isPremium")).booleanValue() ? 1 : 0);
         parcel.writeInt(((Integer)b_2.a(TimeSlot.class, slot, "type")).intValue());
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "imageUrl"));
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "trainerName"));
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "trainerDescription"));
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "trainerFirstName"));
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "instructorName"));
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "description"));
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "title"));
         parcel.writeString((String)b_2.a(TimeSlot.class, slot, "roomName"));
         parcel.writeInt(((Boolean)b_2.a(TimeSlot.class, slot, "isEvent")).booleanValue() ? 1 : 0);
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
      // A fresh map is made per call, so repeated references are shared only within this one
      // write.
      write(this.timeSlot, parcel, flags, new a_2());
   }
}
