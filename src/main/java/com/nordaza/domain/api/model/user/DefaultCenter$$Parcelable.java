/*
 * Carries a DefaultCenter, which holds two ints, through a Parcel using Parceler's identity
 * scheme: an identity int, then the center id, then the person id. writeToParcel and CREATOR each
 * begin a fresh IdentityCollection. The static write and read can instead be called with a shared
 * collection, so repeated references to one object shrink to a single int and read back as one
 * instance. Read must consume the values in the order write produced them.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class DefaultCenter$$Parcelable implements Parcelable, ParcelWrapper<com.nordaza.domain.api.model.user.DefaultCenter> {

  /**
   * Wrapped object, returned by getParcel.
   */
  private com.nordaza.domain.api.model.user.DefaultCenter defaultCenter$$0;

  public DefaultCenter$$Parcelable(com.nordaza.domain.api.model.user.DefaultCenter defaultCenter$$0) {
    this.defaultCenter$$0 = defaultCenter$$0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    DefaultCenter$$Parcelable.write(defaultCenter$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.nordaza.domain.api.model.user.DefaultCenter defaultCenter$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this object has not yet been written through this collection.
    int identity$$0 = identityMap$$0.getKey(defaultCenter$$1);
    if (identity$$0 != -1) {
      // Already written: refer back to it by index
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the next identity, which the following line fetches and writes.
      identityMap$$0.put(defaultCenter$$1);
      parcel$$1.writeInt(identityMap$$0.getKey(defaultCenter$$1));
      // For a center of 12 with id 7, the parcel receives [identity, 12, 7].
      parcel$$1.writeInt(defaultCenter$$1.mCenterId);
      parcel$$1.writeInt(defaultCenter$$1.mPersonId);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.nordaza.domain.api.model.user.DefaultCenter getParcel() {
    return defaultCenter$$0;
  }

  public static com.nordaza.domain.api.model.user.DefaultCenter read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known identity is a back-reference; a reserved one points to an object still being read,
    // which stops reading with an exception.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.nordaza.domain.api.model.user.DefaultCenter) identityMap$$1.get(identity$$1);
    } else {
      // Reserve a slot so reference loops can be detected while reading
      int reservation$$0 = identityMap$$1.reserve();
      // The instance is stored under the reservation first and filled afterwards.
      com.nordaza.domain.api.model.user.DefaultCenter defaultCenter$$2 = new com.nordaza.domain.api.model.user.DefaultCenter();
      identityMap$$1.put(reservation$$0, defaultCenter$$2);
      // Read order matches write order: center first, then person; swapping them would silently
      // exchange the two ints.
      defaultCenter$$2.mCenterId = parcel$$2.readInt();
      defaultCenter$$2.mPersonId = parcel$$2.readInt();
      // Re-keys the filled object under the parcel's identity.
      identityMap$$1.put(identity$$1, defaultCenter$$2);
      return defaultCenter$$2;
    }
  }

  public static final Parcelable.Creator<DefaultCenter$$Parcelable> CREATOR = new Parcelable.Creator<DefaultCenter$$Parcelable>() {

    @Override public DefaultCenter$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each standalone unparcel uses a new, empty collection.
      return new DefaultCenter$$Parcelable(DefaultCenter$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override public DefaultCenter$$Parcelable[] newArray(int size) {
      return new DefaultCenter$$Parcelable[size];
    }
  };
}
