package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import jk.a_2;
import jk.b_2;
import jk.d_2;

import app.proto.v9_2;

public class Addon$$Parcelable implements Parcelable, d_2<Addon> {

  private Addon addon;

  public static final Addon$$Parcelable.Creator<Addon$$Parcelable> CREATOR = new Addon$$Parcelable.Creator<Addon$$Parcelable>() {
    @Override
    public Addon$$Parcelable createFromParcel(Parcel parcel) {
      return new Addon$$Parcelable(Addon$$Parcelable.read(parcel, new a_2()));
    }

    @Override
    public Addon$$Parcelable[] newArray(int size) {
      return new Addon$$Parcelable[size];
    }
  };

  public Addon$$Parcelable(Addon addon) {
    this.addon = addon;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Addon$$Parcelable.write(addon, parcel, flags, new a_2());
  }

  /**
   * Same identity scheme as the other generated classes: the index comes first, and the full field
   * data is written only the first time this addon is seen by this identities instance.
   */
  public static void write(Addon addon, Parcel parcel, int flags, a_2 identities) {
    int identity = identities.c(addon);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identities.a.size();
      identities.a.add(addon);
      parcel.writeInt(identity);
      // Order here is exerpName, iconDescription, endDate, price, pricePeriodUnit, imageUrl, name,
      // description, id, iconUrl, productKey, startDate, and read must take them in exactly that
      // order. The string literals must match Addon's field names, so renaming a field there means
      // updating both write and read.
      parcel.writeString((String) b_2.a(Addon.class, addon, "exerpName"));
      parcel.writeString((String) b_2.a(Addon.class, addon, "iconDescription"));
      parcel.writeSerializable((Serializable) b_2.a(Addon.class, addon, "endDate"));
      parcel.writeString((String) b_2.a(Addon.class, addon, "price"));
      parcel.writeString((String) b_2.a(Addon.class, addon, "pricePeriodUnit"));
      parcel.writeString((String) b_2.a(Addon.class, addon, "imageUrl"));
      parcel.writeString((String) b_2.a(Addon.class, addon, "name"));
      parcel.writeString((String) b_2.a(Addon.class, addon, "description"));
      // The value is cast to Integer and then unboxed for writeInt, so a null result would throw
      // NullPointerException.
      parcel.writeInt((Integer) b_2.a(Addon.class, addon, "id"));
      parcel.writeString((String) b_2.a(Addon.class, addon, "iconUrl"));
      parcel.writeString((String) b_2.a(Addon.class, addon, "productKey"));
      parcel.writeSerializable((Serializable) b_2.a(Addon.class, addon, "startDate"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Addon getParcel() {
    return addon;
  }

  public static Addon read(Parcel parcel, a_2 identities) {
    int identity = parcel.readInt();
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Addon) identities.b(identity);
    } else {
      Addon addon;
      // Reserve a slot so that back references can be detected while reading.
      int reservation = identities.g();
      // Starts from a blank Addon and sets the final fields after construction, one by one, in the
      // write order.
      addon = new Addon();
      identities.f(reservation, addon);
    b_2.b(Addon.class, addon, "exerpName", (String) parcel.readString());
    b_2.b(Addon.class, addon, "iconDescription", (String) parcel.readString());
    b_2.b(Addon.class, addon, "endDate", (Date) parcel.readSerializable());
    b_2.b(Addon.class, addon, "price", (String) parcel.readString());
    b_2.b(Addon.class, addon, "pricePeriodUnit", (String) parcel.readString());
    b_2.b(Addon.class, addon, "imageUrl", (String) parcel.readString());
    b_2.b(Addon.class, addon, "name", (String) parcel.readString());
    b_2.b(Addon.class, addon, "description", (String) parcel.readString());
    b_2.b(Addon.class, addon, "id", (int) parcel.readInt());
    b_2.b(Addon.class, addon, "iconUrl", (String) parcel.readString());
    b_2.b(Addon.class, addon, "productKey", (String) parcel.readString());
    b_2.b(Addon.class, addon, "startDate", (Date) parcel.readSerializable());
    identities.f(identity, addon);
      return addon;
    }
  }
}
