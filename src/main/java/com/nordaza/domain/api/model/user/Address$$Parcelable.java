package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import jk.a_2;
import jk.d_2;

import app.proto.v9_2;

public class Address$$Parcelable implements Parcelable, d_2<Address> {

  private Address address;

  public static final Address$$Parcelable.Creator<Address$$Parcelable> CREATOR = new Address$$Parcelable.Creator<Address$$Parcelable>() {
    @Override
    public Address$$Parcelable createFromParcel(Parcel parcel) {
      return new Address$$Parcelable(Address$$Parcelable.read(parcel, new a_2()));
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
    Address$$Parcelable.write(address, parcel, flags, new a_2());
  }

  /**
   * A new address gets the size of identities.a as its index, so the first one written is 0. A
   * repeat within the same write emits only the index, with no fields after it.
   */
  public static void write(Address address, Parcel parcel, int flags, a_2 identities) {
    int identity = identities.c(address);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identities.a.size();
      identities.a.add(address);
      parcel.writeInt(identity);
      // Four strings in the order mPostalCodeAreaName, mPostalCode, mAddress, mCountry, and read
      // assigns them in the same order. Parcel's writeString and readString carry null, so null
      // fields come back null.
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

  public static Address read(Parcel parcel, a_2 identities) {
    int identity = parcel.readInt();
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Address) identities.b(identity);
    } else {
      Address address;
      // Reserve a slot so that back references can be detected while reading.
      int reservation = identities.g();
      address = new Address();
      identities.f(reservation, address);
    // Fields are assigned directly on the blank object, after it has been registered under the
    // reserved slot, and they follow the write order exactly.
    address.mPostalCodeAreaName = (String) parcel.readString();
    address.mPostalCode = (String) parcel.readString();
    address.mAddress = (String) parcel.readString();
    address.mCountry = (String) parcel.readString();
    identities.f(identity, address);
      return address;
    }
  }
}
