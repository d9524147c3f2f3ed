/*
 * Parceler wrapper that moves an Addon through a parcel with identity tracking. write gives each
 * new instance a key from the IdentityCollection, writes the key, then reads twelve private Addon
 * fields by reflection and writes them one by one. An instance already written in the same call is
 * sent as its key alone. read creates an empty Addon and sets the same twelve fields by name, in
 * the same order. This field order differs from Addon.writeToParcel, so neither format can be read
 * by the other.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Addon$$Parcelable implements Parcelable, ParcelWrapper<Addon> {

  private Addon addon;

  public static final Addon$$Parcelable.Creator<Addon$$Parcelable> CREATOR = new Addon$$Parcelable.Creator<Addon$$Parcelable>() {
    @Override
    public Addon$$Parcelable createFromParcel(Parcel parcel) {
      return new Addon$$Parcelable(Addon$$Parcelable.read(parcel, new IdentityCollection()));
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
    Addon$$Parcelable.write(addon, parcel, flags, new IdentityCollection());
  }

  public static void write(Addon addon, Parcel parcel, int flags, IdentityCollection identities) {
    int identity = identities.getKey(addon);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identities.put(addon);
      identity = identities.getKey(addon);
      parcel.writeInt(identity);
      // Field names are passed as strings, so renaming a field in Addon without updating it both
      // here and in read would fail only at run time.
      parcel.writeString((String) InjectionUtil.getField(Object.class, Addon.class, addon, "exerpName"));
      parcel.writeString((String) InjectionUtil.getField(Object.class, Addon.class, addon, "iconDescription"));
      // Dates go through writeSerializable, which also accepts null, so an addon without an end or
      // start date comes back with null there.
      parcel.writeSerializable((Serializable) InjectionUtil.getField(Object.class, Addon.class, addon, "endDate"));
      parcel.writeString((String) InjectionUtil.getField(Object.class, Addon.class, addon, "price"));
      parcel.writeString((String) InjectionUtil.getField(Object.class, Addon.class, addon, "pricePeriodUnit"));
      parcel.writeString((String) InjectionUtil.getField(Object.class, Addon.class, addon, "imageUrl"));
      parcel.writeString((String) InjectionUtil.getField(Object.class, Addon.class, addon, "name"));
      parcel.writeString((String) InjectionUtil.getField(Object.class, Addon.class, addon, "description"));
      // getField returns the int boxed as an Integer, which is unboxed here for writeInt.
      parcel.writeInt((Integer) InjectionUtil.getField(Object.class, Addon.class, addon, "id"));
      parcel.writeString((String) InjectionUtil.getField(Object.class, Addon.class, addon, "iconUrl"));
      parcel.writeString((String) InjectionUtil.getField(Object.class, Addon.class, addon, "productKey"));
      parcel.writeSerializable((Serializable) InjectionUtil.getField(Object.class, Addon.class, addon, "startDate"));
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

  public static Addon read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Addon) identities.get(identity);
    } else {
      Addon addon;
      // Reserve a slot so that back references can be detected while reading.
      int reservation = identities.reserve();
      // Built with the no-argument constructor, so every field starts at its default until the
      // reflective sets below replace it.
      addon = new Addon();
      identities.put(reservation, addon);
    InjectionUtil.setField(Addon.class, addon, "exerpName", (String) parcel.readString());
    InjectionUtil.setField(Addon.class, addon, "iconDescription", (String) parcel.readString());
    InjectionUtil.setField(Addon.class, addon, "endDate", (Date) parcel.readSerializable());
    InjectionUtil.setField(Addon.class, addon, "price", (String) parcel.readString());
    InjectionUtil.setField(Addon.class, addon, "pricePeriodUnit", (String) parcel.readString());
    InjectionUtil.setField(Addon.class, addon, "imageUrl", (String) parcel.readString());
    InjectionUtil.setField(Addon.class, addon, "name", (String) parcel.readString());
    InjectionUtil.setField(Addon.class, addon, "description", (String) parcel.readString());
    InjectionUtil.setField(Addon.class, addon, "id", (int) parcel.readInt());
    InjectionUtil.setField(Addon.class, addon, "iconUrl", (String) parcel.readString());
    InjectionUtil.setField(Addon.class, addon, "productKey", (String) parcel.readString());
    InjectionUtil.setField(Addon.class, addon, "startDate", (Date) parcel.readSerializable());
    // The addon is stored under the key read from the parcel only after every field is set, so
    // later references to that key return the filled instance.
    identities.put(identity, addon);
      return addon;
    }
  }
}
