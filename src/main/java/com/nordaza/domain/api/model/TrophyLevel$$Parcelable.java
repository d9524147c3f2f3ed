/*
 * Carries a TrophyLevel through a Parcel in Parceler's identity-tracked format. It writes an
 * integer identity and then, only for an instance not yet seen in the current IdentityCollection,
 * its goal and four strings, read and written directly on the public fields. Trophy's wrapper
 * calls read and write with its own collection, so levels shared within one trophy stay shared.
 * CREATOR and writeToParcel start fresh collections for standalone use.
 */
package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class TrophyLevel$$Parcelable implements Parcelable, ParcelWrapper<TrophyLevel> {
   public static final Parcelable.Creator<TrophyLevel$$Parcelable> CREATOR = new Parcelable.Creator<TrophyLevel$$Parcelable>() {
      @Override
      public TrophyLevel$$Parcelable createFromParcel(Parcel parcel) {
         return new TrophyLevel$$Parcelable(TrophyLevel$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public TrophyLevel$$Parcelable[] newArray(int size) {
         return new TrophyLevel$$Parcelable[size];
      }
   };
   private TrophyLevel trophyLevel;

   public TrophyLevel$$Parcelable(TrophyLevel level) {
      this.trophyLevel = level;
   }

   /**
    * A known identity yields the instance already built. A reserved one signals a reference to an
    * instance still under construction, and reading aborts.
    */
   public static TrophyLevel read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      TrophyLevel level;
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         level = (TrophyLevel)identityMap.get(identity);
      } else {
         // Registered under the reserved key before its fields are read, then under the parcel's
         // identity once complete.
         int reservedId = identityMap.reserve();
         level = new TrophyLevel();
         identityMap.put(reservedId, level);
         level.mGoal = parcel.readInt();
         level.mSubtitle = parcel.readString();
         level.mTitle = parcel.readString();
         level.mDescription = parcel.readString();
         level.mIconUrl = parcel.readString();
         identityMap.put(identity, level);
      }

      return level;
   }

   /**
    * getKey gives -1 for an unseen level. A repeat writes only its identity, while a new one
    * writes its key and then goal, subtitle, title, description and icon in the order read
    * expects.
    */
   public static void write(TrophyLevel level, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(level);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         identityMap.put(level);
         parcel.writeInt(identityMap.getKey(level));
         parcel.writeInt(level.mGoal);
         parcel.writeString(level.mSubtitle);
         parcel.writeString(level.mTitle);
         parcel.writeString(level.mDescription);
         parcel.writeString(level.mIconUrl);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public TrophyLevel getParcel() {
      return this.trophyLevel;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.trophyLevel, parcel, flags, new IdentityCollection());
   }
}
