/*
 * Parceler wrapper that puts a CenterStats into a parcel while tracking object identity, starting
 * a fresh IdentityCollection for each top-level write or read. On write, an instance seen for the
 * first time gets a key; the key is written, then the private center field is fetched by
 * reflection and written with writeParcelable. An instance already written in the same call is
 * written as its key alone. read mirrors this and returns the cached instance for a key it already
 * holds.
 */
package com.nordaza.domain.api.model.center;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class CenterStats$$Parcelable implements Parcelable, ParcelWrapper<CenterStats> {

  private CenterStats centerStats;

  public static final CenterStats$$Parcelable.Creator<CenterStats$$Parcelable> CREATOR = new CenterStats$$Parcelable.Creator<CenterStats$$Parcelable>() {
    @Override
    public CenterStats$$Parcelable createFromParcel(Parcel parcel) {
      return new CenterStats$$Parcelable(CenterStats$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CenterStats$$Parcelable[] newArray(int size) {
      return new CenterStats$$Parcelable[size];
    }
  };

  public CenterStats$$Parcelable(CenterStats centerStats) {
    this.centerStats = centerStats;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    CenterStats$$Parcelable.write(centerStats, parcel, flags, new IdentityCollection());
  }

  public static void write(CenterStats centerStats, Parcel parcel, int flags, IdentityCollection identities) {
    // getKey yields -1 for an instance not yet recorded, which selects the full-write branch.
    int identity = identities.getKey(centerStats);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identities.put(centerStats);
      // The key assigned by put is fetched here so that the reader sees the same number.
      identity = identities.getKey(centerStats);
      parcel.writeInt(identity);
      parcel.writeParcelable((Parcelable) InjectionUtil.getField(Object.class, CenterStats.class, centerStats, "center"), flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CenterStats getParcel() {
    return centerStats;
  }

  public static CenterStats read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      // A reserved key means that instance is still being built, so a reference to it cannot be
      // resolved.
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CenterStats) identities.get(identity);
    } else {
      CenterStats centerStats;
      // Reserve a slot so that back references can be detected while reading.
      int reservation = identities.reserve();
      // readParcelable needs a class loader to resolve the Center class name that writeParcelable
      // stored.
      centerStats = new CenterStats((Center) parcel.readParcelable(CenterStats$$Parcelable.class.getClassLoader()));
      identities.put(reservation, centerStats);
      identities.put(identity, centerStats);
      return centerStats;
    }
  }
}
