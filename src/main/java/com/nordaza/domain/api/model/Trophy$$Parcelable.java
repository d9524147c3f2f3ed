/*
 * Carries a Trophy through a Parcel in Parceler's identity-tracked format, accessing its public
 * fields directly. The level list is written as a count followed by each level through
 * TrophyLevel's wrapper with the same IdentityCollection. A level instance repeated within one
 * pass is therefore written once and read back as a single object. read consumes the fields in
 * exactly the order write produces them.
 */
package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Trophy$$Parcelable implements Parcelable, ParcelWrapper<Trophy> {
   public static final Parcelable.Creator<Trophy$$Parcelable> CREATOR = new Parcelable.Creator<Trophy$$Parcelable>() {
      @Override
      public Trophy$$Parcelable createFromParcel(Parcel parcel) {
         return new Trophy$$Parcelable(Trophy$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public Trophy$$Parcelable[] newArray(int size) {
         return new Trophy$$Parcelable[size];
      }
   };
   private Trophy trophy;

   public Trophy$$Parcelable(Trophy trophy) {
      this.trophy = trophy;
   }

   /**
    * Returns the Trophy already built for a known identity, and aborts if that identity is still
    * reserved, meaning the instance is mid-construction. Otherwise the fields follow the identity.
    */
   public static Trophy read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      Trophy trophy;
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         trophy = (Trophy)identityMap.get(identity);
      } else {
         // The trophy is created and registered under the reserved key before its levels are read,
         // so nested level reads run while this instance is marked in progress.
         int reservedId = identityMap.reserve();
         trophy = new Trophy();
         identityMap.put(reservedId, trophy);
         int size = parcel.readInt();
         ArrayList<TrophyLevel> levels;
         // A negative count stands for a null list, matching the -1 write. 0 gives an empty list.
         if(size < 0) {
            levels = null;
         } else {
            levels = new ArrayList<>(size);

            for(int i = 0; i < size; ++i) {
               levels.add(TrophyLevel$$Parcelable.read(parcel, identityMap));
            }
         }

         trophy.mLevels = levels;
         boolean active;
         // Only exactly 1 reads as true.
         if(parcel.readInt() == 1) {
            active = true;
         } else {
            active = false;
         }

         trophy.mActive = active;
         trophy.mProgress = parcel.readInt();
         trophy.mLastActiveDateString = parcel.readString();
         trophy.mSubtitle = parcel.readString();
         trophy.mTitle = parcel.readString();
         trophy.mIconUrl = parcel.readString();
         identityMap.put(identity, trophy);
      }

      return trophy;
   }

   public static void write(Trophy trophy, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(trophy);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         identityMap.put(trophy);
         parcel.writeInt(identityMap.getKey(trophy));
         // -1 keeps null distinct from an empty list, which writes 0.
         if(trophy.mLevels == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(trophy.mLevels.size());

            for(TrophyLevel level : trophy.mLevels) {
               TrophyLevel$$Parcelable.write(level, parcel, flags, identityMap);
            }
         }

         byte active;
         if(trophy.mActive) {
            active = 1;
         } else {
            active = 0;
         }

         parcel.writeInt(active);
         parcel.writeInt(trophy.mProgress);
         parcel.writeString(trophy.mLastActiveDateString);
         parcel.writeString(trophy.mSubtitle);
         parcel.writeString(trophy.mTitle);
         parcel.writeString(trophy.mIconUrl);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public Trophy getParcel() {
      return this.trophy;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.trophy, parcel, flags, new IdentityCollection());
   }
}
