/*
 * Writes and reads a Membership.Subscription.Product, which holds two Strings, through a Parcel:
 * an identity int, then the product name, then the global id. The Subscription wrapper calls the
 * static methods with the shared IdentityCollection. A Product reached twice in one graph is
 * therefore written once and afterwards appears only as its identity. writeToParcel and CREATOR
 * give a standalone entry point with a fresh collection.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Membership$Subscription$Product$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.user.Membership.Subscription.Product> {

  /**
   * Product carried by the wrapper, returned by getParcel.
   */
  private com.nordaza.domain.api.model.user.Membership.Subscription.Product product$$0;

  public Membership$Subscription$Product$$Parcelable(com.nordaza.domain.api.model.user.Membership.Subscription.Product product$$0) {
    this.product$$0 = product$$0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    Membership$Subscription$Product$$Parcelable.write(product$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.nordaza.domain.api.model.user.Membership.Subscription.Product product$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(product$$1);
    // -1 marks a product not yet seen in this collection.
    if (identity$$0 != -1) {
      // Already written: refer back to it by index
      parcel$$1.writeInt(identity$$0);
    } else {
      identityMap$$0.put(product$$1);
      // The identity comes first, then both strings: [identity, name, globalId].
      parcel$$1.writeInt(identityMap$$0.getKey(product$$1));
      // writeString accepts null and readString returns null for it, so a missing name or id
      // survives the round trip.
      parcel$$1.writeString(product$$1.mProductName);
      parcel$$1.writeString(product$$1.mGlobalId);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.nordaza.domain.api.model.user.Membership.Subscription.Product getParcel() {
    return product$$0;
  }

  public static com.nordaza.domain.api.model.user.Membership.Subscription.Product read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known identity is a back-reference, unless its slot is only reserved, in which case
    // reading stops with an exception.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.nordaza.domain.api.model.user.Membership.Subscription.Product) identityMap$$1.get(identity$$1);
    } else {
      // Reserve a slot so reference loops can be detected while reading
      int reservation$$0 = identityMap$$1.reserve();
      // The product is stored under the reservation before its strings are read.
      com.nordaza.domain.api.model.user.Membership.Subscription.Product product$$2 = new com.nordaza.domain.api.model.user.Membership.Subscription.Product();
      identityMap$$1.put(reservation$$0, product$$2);
      // Name, then global id, as in write; since both are strings, swapping the order would
      // silently exchange the values.
      product$$2.mProductName = parcel$$2.readString();
      product$$2.mGlobalId = parcel$$2.readString();
      // Re-keys the product under the identity from the parcel.
      identityMap$$1.put(identity$$1, product$$2);
      return product$$2;
    }
  }

  public static final Parcelable.Creator<Membership$Subscription$Product$$Parcelable> CREATOR = new Parcelable.Creator<Membership$Subscription$Product$$Parcelable>() {

    @Override public Membership$Subscription$Product$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each standalone unparcel begins with a new, empty collection.
      return new Membership$Subscription$Product$$Parcelable(Membership$Subscription$Product$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override public Membership$Subscription$Product$$Parcelable[] newArray(int size) {
      return new Membership$Subscription$Product$$Parcelable[size];
    }
  };
}
