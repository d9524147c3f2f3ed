/*
 * Parceler wrapper that moves an Address through a parcel with identity tracking. It reads and
 * writes the public Address fields directly, without reflection. A first-time instance is written
 * as its identity key followed by the postal area name, postal code, street address and country. A
 * repeat within the same call is written as the key alone. read reverses this: it builds an empty
 * Address, fills the four fields in that order and caches it under the key.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Address$$Parcelable implements Parcelable, ParcelWrapper<Address> {

  private Address address;

  public static final Address$$Parcelable.Creator<Address$$Parcelable> CREATOR = new Address$$Parcelable.Creator<Address$$Parcelable>() {
    @Override
    public Address$$Parcelable createFromParcel(Parcel parcel) {
      return new Address$$Parcelable(Address$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Address$$Parcelable[] newArray(int size) {
      return new Address$$Parcelable[size];
    }
  };

  public Address$$Parcelable(Address address) {
    this.address = address;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Address$$Parcelable.write(address, parcel, flags, new IdentityCollection());
  }

  public static void write(Address address, Parcel parcel, int flags, IdentityCollection identities) {
    int identity = identities.getKey(address);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identities.put(address);
      identity = identities.getKey(address);
      parcel.writeInt(identity);
      // These four writes and the four reads in read must stay in the same order. All four are
      // strings, so a mismatch would shift values without any error.
      parcel.writeString(address.mPostalCodeAreaName);
      parcel.writeString(address.mPostalCode);
      parcel.writeString(address.mAddress);
      parcel.writeString(address.mCountry);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Address getParcel() {
    return address;
  }

  public static Address read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Address) identities.get(identity);
    } else {
      Address address;
      // Reserve a slot so that back references can be detected while reading.
      int reservation = identities.reserve();
      // The empty Address is registered before its fields are filled. The key from the parcel is
      // bound to it only at the end, after all four strings are read.
      address = new Address();
      identities.put(reservation, address);
    address.mPostalCodeAreaName = (String) parcel.readString();
    address.mPostalCode = (String) parcel.readString();
    address.mAddress = (String) parcel.readString();
    address.mCountry = (String) parcel.readString();
    identities.put(identity, address);
      return address;
    }
  }
}
