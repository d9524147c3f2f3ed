/*
 * Flattens a User into an Android Parcel and rebuilds it, as a Parceler ParcelWrapper.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Those pass it on to the nested writers and readers for services, flags, membership,
 * communication, address and GDPR data, so an object met twice in one parcel is written in full
 * only once. read must consume exactly what write produced, in the same order. Every field has a
 * matching pair, and moving, adding or dropping one on only one side misaligns every later value.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.AllGdpr$$Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {


    /**
     * Set by the constructor and returned unchanged by getParcel.
     */
    private User user$$0;

    /**
     * Rebuilds a wrapper from a parcel through read, with an identity context that belongs to this
     * parcel alone.
     */
    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            return new User$$Parcelable(User$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }
    };


    public User$$Parcelable(User user$$1) {
        user$$0 = user$$1;
    }

    @Override
    public User getParcel() {
        return user$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(user$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The stream for each object begins with an int identity key. The first time an object is met
     * in this context, it is registered and all its fields follow the key. A repeat writes only
     * the key, which read resolves back to the instance it already built.
     */
    public static void write(User token, Parcel parcel, int flags, IdentityCollection childContext) {
        int identity = childContext.getKey(token);
        if (identity != -1) {  // If we've already seen this object, use the previous instance
            parcel.writeInt(identity);
        } else {
            // Allocate an integer ID for this object. When we read it back out, we will know not to re-allocate it.
            childContext.put(token);
            parcel.writeInt(childContext.getKey(token));
            // Now write the object itself.
            parcel.writeInt(token.mHasWorkoutProgramAccess ? 1 : 0);
            parcel.writeString(token.mFirstName);
            parcel.writeString(token.mEmail);
            parcel.writeInt(token.mHeight);
            // Nested objects go through their own static writers with the same childContext, so a
            // shared instance keeps one key across the whole tree.
            CurrentServices$$Parcelable.write(token.mTorreRexServices, parcel, flags, childContext);
            parcel.writeInt(token.mTotalTeams);
            parcel.writeString(token.mPhoneNumber);
            UserFlags$$Parcelable.write(token.mUserFlags, parcel, flags, childContext);
            parcel.writeInt(token.mShowUserAge ? 1 : 0);
            parcel.writeInt(token.mHomeCenter);
            parcel.writeString(token.mFacebookUserId);
            // A null list is written as size -1, so read can restore null rather than an empty
            // list; three addons write 3 followed by the three Parcelables.
            if (token.mAddons == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(token.mAddons.size());
                for (Addon addon : token.mAddons) {
                    parcel.writeParcelable(addon, flags);
                }
            }
            parcel.writeString(token.mExerpId);
            // The nullable Boolean takes one or two ints: -1 for null, or 1 followed by 1 or 0, so
            // true writes 1 then 1.
            if (token.mFirstLoad == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(token.mFirstLoad ? 1 : 0);
            }
            parcel.writeInt(token.mId);
            // Dates go through Java serialization; Parcel writes a null Date as null and reads it
            // back as null.
            parcel.writeSerializable(token.mUpdatedAt);
            parcel.writeInt(token.mTotalWorkouts);
            Membership$$Parcelable.write(token.mMembership, parcel, flags, childContext);
            parcel.writeString(token.mAccessToken);
            parcel.writeSerializable(token.mCreatedAt);
            parcel.writeInt(token.mHasBodyTrackerAccess ? 1 : 0);
            parcel.writeInt(token.mPlusSubscription ? 1 : 0);
            parcel.writeSerializable(token.mBirthday);
            parcel.writeInt(token.mShowUserPicture ? 1 : 0);
            User$Communication$$Parcelable.write(token.mCommunication, parcel, flags, childContext);
            parcel.writeInt(token.mTotalCalories);
            parcel.writeString(token.mLastName);
            parcel.writeInt(token.mIsMale ? 1 : 0);
            parcel.writeString(token.mPictureUrl);
            parcel.writeInt(token.hasAccessToPtService ? 1 : 0);
            parcel.writeString(token.mFacebookPicture);
            Address$$Parcelable.write(token.mAddress, parcel, flags, childContext);
            AllGdpr$$Parcelable.write(token.allGdpr, parcel, flags, childContext);
            parcel.writeInt(token.mIsPtBookingActive ? 1 : 0);
        }
    }

    public static User read(Parcel parcel, IdentityCollection childContext) {
        // The first int is the identity key written by write. A key already present returns the
        // existing object. A key that is present but only reserved belongs to an object whose read
        // has not finished, so it cannot be returned and reading stops with an exception.
        int identity = parcel.readInt();
        if (childContext.containsKey(identity)) {
            if (childContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User) childContext.get(identity);
        }
        // The new, still empty User is registered in the context before any nested read. Once
        // every field is set, it is stored again under the key from the stream.
        int id = childContext.reserve();
        User user = new User();
        childContext.put(id, user);
        user.mHasWorkoutProgramAccess = parcel.readInt() == 1;
        user.mFirstName = parcel.readString();
        user.mEmail = parcel.readString();
        user.mHeight = parcel.readInt();
        user.mTorreRexServices = CurrentServices$$Parcelable.read(parcel, childContext);
        user.mTotalTeams = parcel.readInt();
        user.mPhoneNumber = parcel.readString();
        user.mUserFlags = UserFlags$$Parcelable.read(parcel, childContext);
        user.mShowUserAge = parcel.readInt() == 1;
        user.mHomeCenter = parcel.readInt();
        user.mFacebookUserId = parcel.readString();
        int addonsSize = parcel.readInt();
        ArrayList<Addon> addons;
        // Any negative size means the list was null when written.
        if (addonsSize < 0) {
            addons = null;
        } else {
            addons = new ArrayList<Addon>(addonsSize);
            for (int i = 0; i < addonsSize; i++) {
                // Parcel uses this class's class loader to load the Addon class named in the
                // stream.
                addons.add((Addon) parcel.readParcelable(User$$Parcelable.class.getClassLoader()));
            }
        }
        user.mAddons = addons;
        user.mExerpId = parcel.readString();
        // A second int is read only when the first is not negative, mirroring the one-or-two-int
        // form that write uses.
        user.mFirstLoad = (parcel.readInt() < 0
                ? null
                : parcel.readInt() == 1);
        user.mId = parcel.readInt();
        user.mUpdatedAt = (Date) parcel.readSerializable();
        user.mTotalWorkouts = parcel.readInt();
        user.mMembership = Membership$$Parcelable.read(parcel, childContext);
        user.mAccessToken = parcel.readString();
        user.mCreatedAt = (Date) parcel.readSerializable();
        user.mHasBodyTrackerAccess = parcel.readInt() == 1;
        user.mPlusSubscription = parcel.readInt() == 1;
        user.mBirthday = (Date) parcel.readSerializable();
        user.mShowUserPicture = parcel.readInt() == 1;
        user.mCommunication = User$Communication$$Parcelable.read(parcel, childContext);
        user.mTotalCalories = parcel.readInt();
        user.mLastName = parcel.readString();
        user.mIsMale = parcel.readInt() == 1;
        user.mPictureUrl = parcel.readString();
        user.hasAccessToPtService = parcel.readInt() == 1;
        user.mFacebookPicture = parcel.readString();

        user.mAddress = Address$$Parcelable.read(parcel, childContext);
        user.allGdpr = AllGdpr$$Parcelable.read(parcel, childContext);
        user.mIsPtBookingActive = parcel.readInt() == 1;


        // Storing the user under the stream's key lets later repeats of that key in the same
        // parcel return this same instance.
        childContext.put(identity, user);
        return user;
    }
}
