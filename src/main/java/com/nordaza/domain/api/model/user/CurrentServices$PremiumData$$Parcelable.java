/*
 * Writes and reads a PremiumData, whose single field is a Date, to and from a Parcel using the
 * same identity-prefixed layout as the other wrappers. The TorreRexService wrapper also calls the
 * static write and read with its shared IdentityCollection. As a result, one PremiumData
 * referenced by several services is stored once and restored as one instance. writeToParcel and
 * CREATOR start a fresh collection for standalone use.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CurrentServices$PremiumData$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.user.CurrentServices.PremiumData> {

  /**
   * Instance carried by this wrapper; getParcel hands it back unchanged.
   */
  private com.nordaza.domain.api.model.user.CurrentServices.PremiumData premiumData$$0;

  public CurrentServices$PremiumData$$Parcelable(com.nordaza.domain.api.model.user.CurrentServices.PremiumData premiumData$$0) {
    this.premiumData$$0 = premiumData$$0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    CurrentServices$PremiumData$$Parcelable.write(premiumData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.nordaza.domain.api.model.user.CurrentServices.PremiumData premiumData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means the object is unseen in this collection; any other value is the identity assigned
    // when it was first written.
    int identity$$0 = identityMap$$0.getKey(premiumData$$1);
    if (identity$$0 != -1) {
      // Already written: refer back to it by index
      parcel$$1.writeInt(identity$$0);
    } else {
      identityMap$$0.put(premiumData$$1);
      // The identity int always comes first for this object, so read can choose between a
      // back-reference and a full object from that one value.
      parcel$$1.writeInt(identityMap$$0.getKey(premiumData$$1));
      // The Date is written with writeSerializable and read back with readSerializable plus a
      // cast, so these two calls must stay paired.
      parcel$$1.writeSerializable(premiumData$$1.dateWhenCanBeBooked);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.nordaza.domain.api.model.user.CurrentServices.PremiumData getParcel() {
    return premiumData$$0;
  }

  public static com.nordaza.domain.api.model.user.CurrentServices.PremiumData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // For a known identity, read returns the earlier instance, or fails if that slot is only
    // reserved because the object is not finished yet.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.nordaza.domain.api.model.user.CurrentServices.PremiumData) identityMap$$1.get(identity$$1);
    } else {
      // Reserve a slot so reference loops can be detected while reading
      int reservation$$0 = identityMap$$1.reserve();
      // The object is created empty and stored under the reservation before its field is filled.
      com.nordaza.domain.api.model.user.CurrentServices.PremiumData premiumData$$2 = new com.nordaza.domain.api.model.user.CurrentServices.PremiumData();
      identityMap$$1.put(reservation$$0, premiumData$$2);
      // The cast is checked only at runtime: if the parcel is out of step and yields a non-Date
      // object, this throws ClassCastException.
      premiumData$$2.dateWhenCanBeBooked = (Date) parcel$$2.readSerializable();
      // Re-keys the finished object under the identity from the parcel so later references to that
      // number find it.
      identityMap$$1.put(identity$$1, premiumData$$2);
      return premiumData$$2;
    }
  }

  public static final Parcelable.Creator<CurrentServices$PremiumData$$Parcelable> CREATOR = new Parcelable.Creator<CurrentServices$PremiumData$$Parcelable>() {

    @Override public CurrentServices$PremiumData$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A fresh collection is used here, so a standalone PremiumData never resolves identities
      // from another parcel.
      return new CurrentServices$PremiumData$$Parcelable(CurrentServices$PremiumData$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override public CurrentServices$PremiumData$$Parcelable[] newArray(int size) {
      return new CurrentServices$PremiumData$$Parcelable[size];
    }
  };
}
