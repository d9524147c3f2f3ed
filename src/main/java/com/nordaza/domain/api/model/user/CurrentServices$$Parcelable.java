/*
 * Moves a CurrentServices object across an Android Parcel using Parceler's identity-tracking
 * layout. writeToParcel and CREATOR each start a fresh IdentityCollection and then call the static
 * write or read. Other wrappers can also call these static methods with their own collection, so
 * one collection serves a whole object graph. Each object is prefixed by an identity int; an
 * object already seen is written as that int alone, and read resolves it from the collection. The
 * service list is written as a count followed by each element through the TorreRexService wrapper.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CurrentServices$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.user.CurrentServices> {

  /**
   * Wrapped instance that getParcel returns as is; its list may be null.
   */
  private com.nordaza.domain.api.model.user.CurrentServices currentServices$$0;

  public CurrentServices$$Parcelable(com.nordaza.domain.api.model.user.CurrentServices currentServices$$0) {
    this.currentServices$$0 = currentServices$$0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    CurrentServices$$Parcelable.write(currentServices$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.nordaza.domain.api.model.user.CurrentServices currentServices$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet written through this collection, which selects the
    // full write below.
    int identity$$0 = identityMap$$0.getKey(currentServices$$1);
    if (identity$$0 != -1) {
      // Already written: refer back to it by index
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns this object's identity, which the next line reads back and writes as the first
      // value for this object.
      identityMap$$0.put(currentServices$$1);
      parcel$$1.writeInt(identityMap$$0.getKey(currentServices$$1));
      // Null and empty lists are kept apart: a null list gives [-1], an empty one [0], and two
      // services give [2, service, service].
      if (currentServices$$1.torreRexCurrentServices == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(currentServices$$1.torreRexCurrentServices.size());
        for (CurrentServices.TorreRexService torreRexService$$0 : currentServices$$1.torreRexCurrentServices) {
          // The same identityMap is passed on, so a service object that appears twice in the list
          // is written in full once and by identity the second time.
          CurrentServices$TorreRexService$$Parcelable.write(torreRexService$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.nordaza.domain.api.model.user.CurrentServices getParcel() {
    return currentServices$$0;
  }

  public static com.nordaza.domain.api.model.user.CurrentServices read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known identity means this object was already built earlier in the same parcel, and
    // returning it keeps shared references shared.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved slot belongs to an object whose read has begun but not finished, so reading
      // stops with an exception instead of returning a half-filled instance.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.nordaza.domain.api.model.user.CurrentServices) identityMap$$1.get(identity$$1);
    } else {
      // Reserve a slot so reference loops can be detected while reading
      int reservation$$0 = identityMap$$1.reserve();
      // The instance is created and stored under the reservation before its list is read, so the
      // element reads below work against a collection that already holds it.
      com.nordaza.domain.api.model.user.CurrentServices currentServices$$2 = new com.nordaza.domain.api.model.user.CurrentServices();
      identityMap$$1.put(reservation$$0, currentServices$$2);
      List<CurrentServices.TorreRexService> list$$1;
      int count$$0 = parcel$$2.readInt();
      // Any negative count becomes a null list, not only -1; a count of 0 gives an empty
      // ArrayList.
      if (count$$0 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new ArrayList<CurrentServices.TorreRexService>(count$$0);
        for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
          CurrentServices.TorreRexService torreRexService$$1 = CurrentServices$TorreRexService$$Parcelable.read(parcel$$2, identityMap$$1);
          list$$1.add(torreRexService$$1);
        }
      }
      currentServices$$2.torreRexCurrentServices = list$$1;
      // Stores the finished object under the identity read from the parcel, so later
      // back-references with that number resolve to it.
      identityMap$$1.put(identity$$1, currentServices$$2);
      return currentServices$$2;
    }
  }

  public static final Parcelable.Creator<CurrentServices$$Parcelable> CREATOR = new Parcelable.Creator<CurrentServices$$Parcelable>() {

    @Override public CurrentServices$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level unparcel begins with an empty collection, so identities are never shared
      // between separate parcels.
      return new CurrentServices$$Parcelable(CurrentServices$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override public CurrentServices$$Parcelable[] newArray(int size) {
      return new CurrentServices$$Parcelable[size];
    }
  };
}
