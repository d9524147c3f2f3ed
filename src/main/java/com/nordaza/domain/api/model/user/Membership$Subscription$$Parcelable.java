/*
 * Writes and reads a Membership.Subscription, whose only field is a Product, through a Parcel. The
 * layout is the identity int followed by the Product's own identity-prefixed data, written by the
 * Product wrapper with the same IdentityCollection. Membership$$Parcelable calls these static
 * methods in turn, so a whole membership shares one collection. writeToParcel and CREATOR start a
 * new collection for a standalone subscription.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Membership$Subscription$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.user.Membership.Subscription> {

  /**
   * Wrapped subscription returned by getParcel.
   */
  private com.nordaza.domain.api.model.user.Membership.Subscription subscription$$0;

  public Membership$Subscription$$Parcelable(com.nordaza.domain.api.model.user.Membership.Subscription subscription$$0) {
    this.subscription$$0 = subscription$$0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    Membership$Subscription$$Parcelable.write(subscription$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.nordaza.domain.api.model.user.Membership.Subscription subscription$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this subscription has not yet been written through this collection.
    int identity$$0 = identityMap$$0.getKey(subscription$$1);
    if (identity$$0 != -1) {
      // Already written: refer back to it by index
      parcel$$1.writeInt(identity$$0);
    } else {
      // The subscription is registered before its product is written, so its identity is fixed
      // before any nested values follow.
      identityMap$$0.put(subscription$$1);
      parcel$$1.writeInt(identityMap$$0.getKey(subscription$$1));
      // The product's identity and fields follow directly, so read must call the Product reader at
      // this same point.
      Membership$Subscription$Product$$Parcelable.write(subscription$$1.mProduct, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.nordaza.domain.api.model.user.Membership.Subscription getParcel() {
    return subscription$$0;
  }

  public static com.nordaza.domain.api.model.user.Membership.Subscription read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known identity returns the earlier instance; a reserved one means the object is still
    // being read, and reading aborts.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.nordaza.domain.api.model.user.Membership.Subscription) identityMap$$1.get(identity$$1);
    } else {
      // Reserve a slot so reference loops can be detected while reading
      int reservation$$0 = identityMap$$1.reserve();
      // The subscription is stored under the reservation before the product is read, since that
      // nested read uses the same collection.
      com.nordaza.domain.api.model.user.Membership.Subscription subscription$$2 = new com.nordaza.domain.api.model.user.Membership.Subscription();
      identityMap$$1.put(reservation$$0, subscription$$2);
      // The nested read consumes exactly what the Product writer produced.
      subscription$$2.mProduct = Membership$Subscription$Product$$Parcelable.read(parcel$$2, identityMap$$1);
      // Re-keys the subscription under the parcel's identity.
      identityMap$$1.put(identity$$1, subscription$$2);
      return subscription$$2;
    }
  }

  public static final Parcelable.Creator<Membership$Subscription$$Parcelable> CREATOR = new Parcelable.Creator<Membership$Subscription$$Parcelable>() {

    @Override public Membership$Subscription$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A standalone unparcel starts with an empty collection.
      return new Membership$Subscription$$Parcelable(Membership$Subscription$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override public Membership$Subscription$$Parcelable[] newArray(int size) {
      return new Membership$Subscription$$Parcelable[size];
    }
  };
}
