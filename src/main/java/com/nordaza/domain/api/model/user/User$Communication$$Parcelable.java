/*
 * Parcels a User.Communication with the same identity-key scheme as the User wrapper, which calls
 * this static write and read for its communication field. The stream holds the key, then the two
 * subscription flags as 1 or 0, then the default center through its own writer, and read takes
 * them back in that order.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class User$Communication$$Parcelable implements Parcelable, ParcelWrapper<User.Communication> {
  private User.Communication communication$$0;


  /**
   * Used when a Communication wrapper is parceled on its own; it reads with a fresh context rather
   * than one shared with an enclosing User.
   */
  public static final Parcelable.Creator<User$Communication$$Parcelable> CREATOR
      = new Parcelable.Creator<User$Communication$$Parcelable>() {
    @Override
    public User$Communication$$Parcelable createFromParcel(Parcel parcel) {
      return new User$Communication$$Parcelable(User$Communication$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public User$Communication$$Parcelable[] newArray(int size) {
      return new User$Communication$$Parcelable[size];
    }
  };


  public User$Communication$$Parcelable(User.Communication communication$$1) {
    communication$$0 = communication$$1;
  }

  @Override
  public User.Communication getParcel() {
    return communication$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(communication$$0, parcel, flags, new IdentityCollection());
  }


  /**
   * Only the key is written when this communication already appeared in the same context;
   * otherwise it is registered and its fields follow the key.
   */
  public static void write(User.Communication communication, Parcel parcel, int flags, IdentityCollection childContext) {

    int identity = childContext.getKey(communication);
    if (identity != -1) {  // If we've already seen this object, use the previous instance
      parcel.writeInt(identity);
    } else {
      // Allocate an integer ID for this object. When we read it back out, we will know not to re-allocate it.
      childContext.put(communication);
      parcel.writeInt(childContext.getKey(communication));
      // Now write the object itself.

      parcel.writeInt(communication.mIsSubscribedToNewsletters ? 1 : 0);
      parcel.writeInt(communication.mIsSubscribedToServiceMails ? 1 : 0);
      DefaultCenter$$Parcelable.write(communication.mDefaultCenter, parcel, flags, childContext);
    }

  }

  public static User.Communication read(Parcel parcel, IdentityCollection childContext) {
    int identity = parcel.readInt();
    // A key that is still only reserved belongs to an object whose read has not finished, so it
    // cannot be returned and reading aborts.
    if (childContext.containsKey(identity)) {
      if (childContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (User.Communication) childContext.get(identity);
    }
    int id = childContext.reserve();
    User.Communication communication = new User.Communication();
    childContext.put(id, communication);

    communication.mIsSubscribedToNewsletters = parcel.readInt() == 1;
    communication.mIsSubscribedToServiceMails = parcel.readInt() == 1;
    // Passing the shared childContext lets a center seen elsewhere in the parcel resolve to the
    // same instance.
    communication.mDefaultCenter = DefaultCenter$$Parcelable.read(parcel, childContext);


    childContext.put(identity, communication);
    return communication;
  }
}
