/*
 * Serializes one TorreRexService to a Parcel and rebuilds it field by field, in a fixed order that
 * read consumes exactly. Ints and Strings go straight into the parcel, and the nested PremiumData
 * is handed to its own wrapper with the same IdentityCollection. Both enums travel as their
 * constant names, both dates go through Java serialization, and the boolean becomes an int.
 * CurrentServices$$Parcelable calls the static write and read for each list element, so every
 * service in one list shares one collection.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Carries one TorreRexService through a Parcel. Field order in write and read must stay
 * identical.
 */
public class CurrentServices$TorreRexService$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.user.CurrentServices.TorreRexService> {

  /**
   * Service carried by this wrapper and returned by getParcel.
   */
  private com.nordaza.domain.api.model.user.CurrentServices.TorreRexService torreRexService$$0;

  public CurrentServices$TorreRexService$$Parcelable(com.nordaza.domain.api.model.user.CurrentServices.TorreRexService torreRexService$$0) {
    this.torreRexService$$0 = torreRexService$$0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    CurrentServices$TorreRexService$$Parcelable.write(torreRexService$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.nordaza.domain.api.model.user.CurrentServices.TorreRexService torreRexService$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(torreRexService$$1);
    if (identity$$0 != -1) {
      // Already written: refer back to it by index
      parcel$$1.writeInt(identity$$0);
    } else {
      identityMap$$0.put(torreRexService$$1);
      // The identity comes first, then nine field values that read must take in exactly this
      // sequence.
      parcel$$1.writeInt(identityMap$$0.getKey(torreRexService$$1));
      parcel$$1.writeInt(torreRexService$$1.totalSessions);
      parcel$$1.writeString(torreRexService$$1.name);
      // The nested object is written inline with the shared collection, so a PremiumData already
      // written for an earlier service costs only one int here.
      CurrentServices$PremiumData$$Parcelable.write(torreRexService$$1.premiumData, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeInt(torreRexService$$1.remainingSessions);
      // Enums are stored by name(), with null written as a null string; for example PREMIUM is
      // stored as "PREMIUM", not as its JSON value "premium".
      parcel$$1.writeString(torreRexService$$1.type == null ? null : torreRexService$$1.type.name());
      parcel$$1.writeSerializable(torreRexService$$1.startDate);
      parcel$$1.writeString(torreRexService$$1.status == null ? null : torreRexService$$1.status.name());
      parcel$$1.writeSerializable(torreRexService$$1.expirationDate);
      // true is written as 1 and false as 0.
      parcel$$1.writeInt(torreRexService$$1.expirationDateChanged ? 1 : 0);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.nordaza.domain.api.model.user.CurrentServices.TorreRexService getParcel() {
    return torreRexService$$0;
  }

  public static com.nordaza.domain.api.model.user.CurrentServices.TorreRexService read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.nordaza.domain.api.model.user.CurrentServices.TorreRexService) identityMap$$1.get(identity$$1);
    } else {
      // Reserve a slot so reference loops can be detected while reading
      int reservation$$0 = identityMap$$1.reserve();
      // The object is stored under the reservation before any field is read, because the nested
      // PremiumData read uses the same collection.
      com.nordaza.domain.api.model.user.CurrentServices.TorreRexService torreRexService$$2 = new com.nordaza.domain.api.model.user.CurrentServices.TorreRexService();
      identityMap$$1.put(reservation$$0, torreRexService$$2);
      torreRexService$$2.totalSessions = parcel$$2.readInt();
      torreRexService$$2.name = parcel$$2.readString();
      // This read must stay third, where write placed the nested object; moving it would shift
      // every later value.
      torreRexService$$2.premiumData = CurrentServices$PremiumData$$Parcelable.read(parcel$$2, identityMap$$1);
      torreRexService$$2.remainingSessions = parcel$$2.readInt();
      String string$$0 = parcel$$2.readString();
      // Enum.valueOf rebuilds the constant from its name and throws IllegalArgumentException for a
      // name that is not a Type constant, so write and read must agree on constant names.
      torreRexService$$2.type = string$$0 == null ? null : Enum.valueOf(CurrentServices.TorreRexService.Type.class, string$$0);
      torreRexService$$2.startDate = (Date) parcel$$2.readSerializable();
      string$$0 = parcel$$2.readString();
      // The string variable is reused for the second enum; a null string still gives a null
      // status.
      torreRexService$$2.status = string$$0 == null ? null : Enum.valueOf(CurrentServices.TorreRexService.Status.class, string$$0);
      torreRexService$$2.expirationDate = (Date) parcel$$2.readSerializable();
      // Only exactly 1 reads as true, which matches write emitting only 1 or 0.
      torreRexService$$2.expirationDateChanged = parcel$$2.readInt() == 1;
      // Re-keys the completed service under the parcel's identity for later back-references.
      identityMap$$1.put(identity$$1, torreRexService$$2);
      return torreRexService$$2;
    }
  }

  public static final Parcelable.Creator<CurrentServices$TorreRexService$$Parcelable> CREATOR = new Parcelable.Creator<CurrentServices$TorreRexService$$Parcelable>() {

    @Override public CurrentServices$TorreRexService$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each standalone unparcel starts with an empty collection.
      return new CurrentServices$TorreRexService$$Parcelable(CurrentServices$TorreRexService$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override public CurrentServices$TorreRexService$$Parcelable[] newArray(int size) {
      return new CurrentServices$TorreRexService$$Parcelable[size];
    }
  };
}
