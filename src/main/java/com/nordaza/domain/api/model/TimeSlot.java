/*
 * Models a bookable session slot that Gson fills from JSON through the SerializedName keys and
 * that serves the booking code through Bookable. The constructor requires non-null start and end
 * dates. It derives instructorName and title from trainerName, and description from
 * trainerDescription, and later setter calls on the trainer fields leave those derived values
 * unchanged. The class also has its own Parcelable format, separate from the reflection-based
 * wrapper: writeToParcel and Creator must agree on field order, and only the eighteen constructor
 * values travel, with the derived fields rebuilt by the constructor on read. Equality rests on id,
 * times and the booked and available flags.
 */
package com.nordaza.domain.api.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.center.Center;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeSlot implements Bookable, Parcelable {
   /**
    * Entry point for the hand-written parcel format below, distinct from the wrapper class's
    * CREATOR.
    */
   public static final Parcelable.Creator<TimeSlot> CREATOR = new TimeSlot.Creator();
   @com.google.gson.annotations.SerializedName("availability")
   private final boolean isAvailable;
   @com.google.gson.annotations.SerializedName("premium")
   private final boolean isPremium;
   @com.google.gson.annotations.SerializedName("is_past")
   private final boolean isPast;
   @com.google.gson.annotations.SerializedName("user_booked")
   private final boolean isBooked;
   @com.google.gson.annotations.SerializedName("end")
   private final Date endTime;
   @com.google.gson.annotations.SerializedName("start")
   private final Date startTime;
   /**
    * Unlike most fields it can change through setCenter. It may be null: getCenterName throws on
    * null, while writeToParcel writes a 0 marker.
    */
   @com.google.gson.annotations.SerializedName("gym")
   private Center center;
   @com.google.gson.annotations.SerializedName("end_text")
   private final String endText;
   /**
    * Sole input to hashCode and the first check in equals.
    */
   @com.google.gson.annotations.SerializedName("id")
   private final int id;
   @com.google.gson.annotations.SerializedName("session_id")
   private int sessionId;
   @com.google.gson.annotations.SerializedName("start_text")
   private final String startText;
   private final String instructorName;
   private final String description;
   private String trainerDescription;
   @com.google.gson.annotations.SerializedName("user_id")
   private final int trainerId;
   private String trainerName;
   private final String title;
   @com.google.gson.annotations.SerializedName("type_identifier")
   private final String typeIdentifier;
   @com.google.gson.annotations.SerializedName("type")
   private final int type;
   private String imageUrl;
   private boolean isEvent;
   private String trainerFirstName;
   private String roomName;

   /**
    * startTime and endTime are checked and throw at once when null. Every other reference argument
    * may be null.
    */
   public TimeSlot(int id, int trainerId, Date startTime, Date endTime, boolean isAvailable, boolean isPast, String startText, String endText, boolean isBooked, int sessionId, Center center, String typeIdentifier, boolean isPremium, int type, String imageUrl, String trainerName, String trainerDescription, String trainerFirstName) {
      Intrinsics.checkNotNullParameter(startTime, "startTime");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      this.id = id;
      this.trainerId = trainerId;
      this.startTime = startTime;
      this.endTime = endTime;
      this.isAvailable = isAvailable;
      this.isPast = isPast;
      this.startText = startText;
      this.endText = endText;
      this.isBooked = isBooked;
      this.sessionId = sessionId;
      this.center = center;
      this.typeIdentifier = typeIdentifier;
      this.isPremium = isPremium;
      this.type = type;
      this.imageUrl = imageUrl;
      this.trainerName = trainerName;
      this.trainerDescription = trainerDescription;
      this.trainerFirstName = trainerFirstName;
      // The derived copies are taken once here. A slot built with trainerName "A" keeps
      // instructorName and title "A" even after setTrainerName changes the trainer name.
      this.instructorName = this.trainerName;
      this.title = this.trainerName;
      this.description = this.trainerDescription;
   }

   // Uses the default value for every argument whose bit is set in defaultsMask.
   public TimeSlot(int id, int trainerId, Date startTime, Date endTime, boolean isAvailable, boolean isPast, String startText, String endText, boolean isBooked, int sessionId, Center center, String typeIdentifier, boolean isPremium, int type, String imageUrl, String trainerName, String trainerDescription, String trainerFirstName, int defaultsMask, DefaultConstructorMarker marker) {
      // Bits 4 and 8, the start and end dates, are never tested, so those two always pass through.
      // For example, defaultsMask 17 (1 + 16) yields id 0 and isAvailable false and keeps every
      // other argument. marker is not read.
      this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? 0 : trainerId, startTime, endTime,
            (defaultsMask & 16) != 0 ? false : isAvailable, (defaultsMask & 32) != 0 ? false : isPast,
            (defaultsMask & 64) != 0 ? null : startText, (defaultsMask & 128) != 0 ? null : endText,
            (defaultsMask & 256) != 0 ? false : isBooked, (defaultsMask & 512) != 0 ? 0 : sessionId,
            (defaultsMask & 1024) != 0 ? null : center, (defaultsMask & 2048) != 0 ? null : typeIdentifier,
            (defaultsMask & 4096) != 0 ? false : isPremium, (defaultsMask & 8192) != 0 ? 0 : type,
            (defaultsMask & 16384) != 0 ? null : imageUrl, (defaultsMask & 32768) != 0 ? null : trainerName,
            (defaultsMask & 65536) != 0 ? null : trainerDescription, (defaultsMask & 131072) != 0 ? null : trainerFirstName);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof TimeSlot)) {
         return false;
      } else {
         TimeSlot slot = (TimeSlot)other;
         boolean result;
         if(this.getId() == slot.getId()) {
            Date date = this.startTime;
            Intrinsics.checkNotNull(date);
            // Date.compareTo compares millisecond instants, so two distinct Date objects for the
            // same moment match.
            if(date.compareTo(slot.startTime) == 0) {
               date = this.endTime;
               Intrinsics.checkNotNull(date);
               if(date.compareTo(slot.endTime) == 0 && this.isBooked() == slot.isBooked() && this.isAvailable == slot.isAvailable) {
                  result = true;
                  return result;
               }
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public Center getCenter() {
      return this.center;
   }

   /**
    * Throws when no center is set rather than returning null.
    */
   public final String getCenterName() {
      Center center = this.getCenter();
      Intrinsics.checkNotNull(center);
      return center.getName();
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   /**
    * Returns the same value as getEndTime, here to satisfy Bookable.
    */
   @Override
   public Date getEndDate() {
      return this.endTime;
   }

   public final String getEndText() {
      return this.endText;
   }

   public final Date getEndTime() {
      return this.endTime;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public String getImageUrl() {
      return this.imageUrl;
   }

   @Override
   public String getInstructorName() {
      return this.instructorName;
   }

   @Override
   public String getRoomName() {
      return this.roomName;
   }

   public final int getSessionId() {
      return this.sessionId;
   }

   @Override
   public Date getStartDate() {
      return this.startTime;
   }

   public final String getStartText() {
      return this.startText;
   }

   public final Date getStartTime() {
      return this.startTime;
   }

   /**
    * Joins the two display texts with a hyphen, so "09:00" and "10:00" give "09:00-10:00". A null
    * text appears as "null".
    */
   public final String getTimeSpan() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.startText);
      builder.append("-");
      builder.append(this.endText);
      return builder.toString();
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   public final String getTrainerDescription() {
      return this.trainerDescription;
   }

   public final String getTrainerFirstName() {
      return this.trainerFirstName;
   }

   public final int getTrainerId() {
      return this.trainerId;
   }

   public final String getTrainerName() {
      return this.trainerName;
   }

   public final int getType() {
      return this.type;
   }

   public final String getTypeIdentifier() {
      return this.typeIdentifier;
   }

   /**
    * Uses id alone. Equal slots always share an id, so this stays consistent with equals.
    */
   @Override
   public int hashCode() {
      return this.getId();
   }

   public final boolean isAvailable() {
      return this.isAvailable;
   }

   @Override
   public boolean isBooked() {
      return this.isBooked;
   }

   @Override
   public boolean isEvent() {
      return this.isEvent;
   }

   public final boolean isPast() {
      return this.isPast;
   }

   public final boolean isPremium() {
      return this.isPremium;
   }

   @Override
   public void setCenter(Center center) {
      this.center = center;
   }

   public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   public final void setSessionId(int sessionId) {
      this.sessionId = sessionId;
   }

   public final void setTrainerDescription(String trainerDescription) {
      this.trainerDescription = trainerDescription;
   }

   public final void setTrainerFirstName(String trainerFirstName) {
      this.trainerFirstName = trainerFirstName;
   }

   /**
    * Only trainerName changes here. instructorName and title keep the value copied at
    * construction.
    */
   public final void setTrainerName(String trainerName) {
      this.trainerName = trainerName;
   }

   /**
    * Writes the eighteen constructor values in parameter order, with booleans as 1 or 0.
    */
   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.id);
      out.writeInt(this.trainerId);
      out.writeSerializable(this.startTime);
      out.writeSerializable(this.endTime);
      byte bit;
      if(this.isAvailable) {
         bit = 1;
      } else {
         bit = 0;
      }

      out.writeInt(bit);
      if(this.isPast) {
         bit = 1;
      } else {
         bit = 0;
      }

      out.writeInt(bit);
      out.writeString(this.startText);
      out.writeString(this.endText);
      if(this.isBooked) {
         bit = 1;
      } else {
         bit = 0;
      }

      out.writeInt(bit);
      out.writeInt(this.sessionId);
      Center center = this.center;
      // A leading 0 or 1 marks whether a Center follows. The Center is written inline, so the
      // reader must call Center.CREATOR itself.
      if(center == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         center.writeToParcel(out, flags);
      }

      out.writeString(this.typeIdentifier);
      if(this.isPremium) {
         bit = 1;
      } else {
         bit = 0;
      }

      out.writeInt(bit);
      out.writeInt(this.type);
      out.writeString(this.imageUrl);
      out.writeString(this.trainerName);
      out.writeString(this.trainerDescription);
      out.writeString(this.trainerFirstName);
   }

   /**
    * Reads the fields back in the order writeToParcel wrote them. Any nonzero int counts as true.
    */
   private static final class Creator implements Parcelable.Creator<TimeSlot> {
      @Override
      public final TimeSlot createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int id = parcel.readInt();
         int trainerId = parcel.readInt();
         Date startTime = (Date)parcel.readSerializable();
         Date endTime = (Date)parcel.readSerializable();
         boolean isAvailable;
         if(parcel.readInt() != 0) {
            isAvailable = true;
         } else {
            isAvailable = false;
         }

         boolean isPast;
         if(parcel.readInt() != 0) {
            isPast = true;
         } else {
            isPast = false;
         }

         String startText = parcel.readString();
         String endText = parcel.readString();
         boolean isBooked;
         if(parcel.readInt() != 0) {
            isBooked = true;
         } else {
            isBooked = false;
         }

         int sessionId = parcel.readInt();
         Center center;
         // 0 means no Center bytes follow, so nothing more is read for it.
         if(parcel.readInt() == 0) {
            center = null;
         } else {
            center = (Center)Center.CREATOR.createFromParcel(parcel);
         }

         String typeIdentifier = parcel.readString();
         boolean isPremium;
         if(parcel.readInt() != 0) {
            isPremium = true;
         } else {
            isPremium = false;
         }

         // The last five values are read inline as arguments, left to right: type, imageUrl,
         // trainerName, trainerDescription, trainerFirstName. That is the same order as the final
         // writes, and the constructor then rebuilds the derived fields.
         return new TimeSlot(id, trainerId, startTime, endTime, isAvailable, isPast, startText, endText, isBooked, sessionId, center, typeIdentifier, isPremium, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final TimeSlot[] newArray(int size) {
         return new TimeSlot[size];
      }
   }
}
