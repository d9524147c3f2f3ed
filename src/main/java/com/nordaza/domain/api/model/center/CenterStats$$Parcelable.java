package com.nordaza.domain.api.model.center;

import android.os.Parcel;
import android.os.Parcelable;

import jk.a_2;
import jk.b_2;
import jk.d_2;

import app.proto.v9_2;

public class CenterStats$$Parcelable implements Parcelable, d_2<CenterStats> {

  private CenterStats centerStats;

  public static final CenterStats$$Parcelable.Creator<CenterStats$$Parcelable> CREATOR = new CenterStats$$Parcelable.Creator<CenterStats$$Parcelable>() {
    @Override
    public CenterStats$$Parcelable createFromParcel(Parcel parcel) {
      return new CenterStats$$Parcelable(CenterStats$$Parcelable.read(parcel, new a_2()));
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
    CenterStats$$Parcelable.write(centerStats, parcel, flags, new a_2());
  }

  /**
   * A new object's identity is the size of identities.a before it is added, so the first object
   * written is 0 and the next distinct one is 1. A repeat writes only that number, so the reader
   * must already have met the full copy earlier in the same parcel.
   */
  public static void write(CenterStats centerStats, Parcel parcel, int flags, a_2 identities) {
    int identity = identities.c(centerStats);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identities.a.size();
      identities.a.add(centerStats);
      parcel.writeInt(identity);
      // This uses writeParcelable, which puts a class name before the data, while
      // CenterStats.writeToParcel writes the center inline. Output from one path cannot be read by
      // the other.
      parcel.writeParcelable((Parcelable) b_2.a(CenterStats.class, centerStats, "center"), flags);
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

  public static CenterStats read(Parcel parcel, a_2 identities) {
    int identity = parcel.readInt();
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CenterStats) identities.b(identity);
    } else {
      CenterStats centerStats;
      // Reserve a slot so that back references can be detected while reading.
      int reservation = identities.g();
      // readParcelable has to mirror the writeParcelable call in write.
      centerStats = new CenterStats((Center) parcel.readParcelable(CenterStats$$Parcelable.class.getClassLoader()));
      identities.f(reservation, centerStats);
      identities.f(identity, centerStats);
      return centerStats;
    }
  }
}
