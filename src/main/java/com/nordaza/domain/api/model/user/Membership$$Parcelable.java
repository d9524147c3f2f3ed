/*
 * Moves a Membership across a Parcel in this order: the identity int, the nested Subscription
 * through its own wrapper with the shared IdentityCollection, the status enum by constant name,
 * then the addon list as a count plus each element. Addons are written with Parcel.writeParcelable
 * and read with readParcelable, so they rely on Addon's own Parcelable support. They are not
 * tracked by this identity collection. read must mirror write exactly, and writeToParcel and
 * CREATOR each start a fresh collection.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Membership$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.user.Membership> {

  /**
   * Membership carried by this wrapper, returned by getParcel.
   */
  private com.nordaza.domain.api.model.user.Membership membership$$0;

  public Membership$$Parcelable(com.nordaza.domain.api.model.user.Membership membership$$0) {
    this.membership$$0 = membership$$0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    Membership$$Parcelable.write(membership$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.nordaza.domain.api.model.user.Membership membership$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(membership$$1);
    if (identity$$0 != -1) {
      // Already written: refer back to it by index
      parcel$$1.writeInt(identity$$0);
    } else {
      identityMap$$0.put(membership$$1);
      parcel$$1.writeInt(identityMap$$0.getKey(membership$$1));
      // The subscription goes first and in turn writes its Product, all under the same collection.
      Membership$Subscription$$Parcelable.write(membership$$1.mSubscription, parcel$$1, flags$$0, identityMap$$0);
      // A null status is written as a null string; otherwise the constant name, for example
      // "FROZEN".
      parcel$$1.writeString(membership$$1.mMembershipStatus == null ? null : membership$$1.mMembershipStatus.name());
      // A null list gives [-1], an empty one [0], and two addons give [2, addon, addon].
      if (membership$$1.mActiveAddons == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(membership$$1.mActiveAddons.size());
        for (Addon addon$$0 : membership$$1.mActiveAddons) {
          // identityMap is not passed here, so repeated addons are not collapsed into
          // back-references by this collection.
          parcel$$1.writeParcelable(addon$$0, flags$$0);
        }
      }
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.nordaza.domain.api.model.user.Membership getParcel() {
    return membership$$0;
  }

  public static com.nordaza.domain.api.model.user.Membership read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.nordaza.domain.api.model.user.Membership) identityMap$$1.get(identity$$1);
    } else {
      // Reserve a slot so reference loops can be detected while reading
      int reservation$$0 = identityMap$$1.reserve();
      com.nordaza.domain.api.model.user.Membership membership$$2 = new com.nordaza.domain.api.model.user.Membership();
      identityMap$$1.put(reservation$$0, membership$$2);
      // Read order matches write: subscription, status, count, then addons.
      membership$$2.mSubscription = Membership$Subscription$$Parcelable.read(parcel$$2, identityMap$$1);
      String string$$0 = parcel$$2.readString();
      // Enum.valueOf throws IllegalArgumentException on a name that is not a MembershipStatus
      // constant.
      membership$$2.mMembershipStatus = string$$0 == null ? null : Enum.valueOf(Membership.MembershipStatus.class, string$$0);
      List<Addon> list$$0;
      int count$$0 = parcel$$2.readInt();
      // Any negative count becomes null; 0 gives an empty list.
      if (count$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<Addon>(count$$0);
        for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
          // The given class loader lets readParcelable find the class named in the parcel; the
          // cast fails if that class is not an Addon.
          Addon addon$$1 = (Addon) parcel$$2.readParcelable(Membership$$Parcelable.class.getClassLoader());
          list$$0.add(addon$$1);
        }
      }
      membership$$2.mActiveAddons = list$$0;
      // Re-keys the finished membership under the identity from the parcel.
      identityMap$$1.put(identity$$1, membership$$2);
      return membership$$2;
    }
  }

  public static final Parcelable.Creator<Membership$$Parcelable> CREATOR = new Parcelable.Creator<Membership$$Parcelable>() {

    @Override public Membership$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each standalone unparcel begins with an empty collection.
      return new Membership$$Parcelable(Membership$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override public Membership$$Parcelable[] newArray(int size) {
      return new Membership$$Parcelable[size];
    }
  };
}
