/*
 * Parceler-style wrapper that writes a SuggestedBuddy into an Android Parcel field by field and
 * reads it back. A Parcel carries no field names, so write and read must visit the fields in
 * exactly the same order and with the same types. An IdentityCollection records each object
 * already handled, so a repeated reference travels as just its integer key and comes back as the
 * same instance. writeToParcel starts writing and CREATOR starts reading, and each begins with a
 * new registry.
 */
package com.nordaza.domain.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

import org.parceler.ParcelerRuntimeException;

public class SuggestedBuddy$$Parcelable implements Parcelable, ParcelWrapper<SuggestedBuddy> {

    private SuggestedBuddy suggestedBuddy;

    /**
     * Android calls CREATOR to rebuild instances. Each createFromParcel starts a new
     * IdentityCollection, so keys never carry over between parcels.
     */
    public static final SuggestedBuddy$$Parcelable.Creator<SuggestedBuddy$$Parcelable> CREATOR = new Creator<SuggestedBuddy$$Parcelable>() {
        @Override
        public SuggestedBuddy$$Parcelable createFromParcel(Parcel parcel) {
            return new SuggestedBuddy$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SuggestedBuddy$$Parcelable[] newArray(int size) {
            return new SuggestedBuddy$$Parcelable[size];
        }
    };

    public SuggestedBuddy$$Parcelable(SuggestedBuddy suggestedBuddy) {
        this.suggestedBuddy = suggestedBuddy;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(suggestedBuddy, parcel, flags, new IdentityCollection());
    }

    public static void write(SuggestedBuddy suggestedBuddy, Parcel parcel, int flags, IdentityCollection parcelIdentityRegistry) {
        // getKey returns -1 for an object not yet registered; a known object is written as its key
        // alone, and read resolves that key through the registry.
        int identity = parcelIdentityRegistry.getKey(suggestedBuddy);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The object is registered before its fields are written, and the key it receives is
            // written first so the reader can map it back.
            parcelIdentityRegistry.put(suggestedBuddy);
            parcel.writeInt(parcelIdentityRegistry.getKey(suggestedBuddy));
            parcel.writeString(suggestedBuddy.mShowUserAge);
            parcel.writeString(suggestedBuddy.mExerpId);
            StatusAction status = suggestedBuddy.mStatus;
            // The enum is stored by its name, and null is written as a null string so read can
            // restore null. Renaming a constant breaks parcels written under the old name.
            parcel.writeString(status == null ? null : status.name());
            parcel.writeString(suggestedBuddy.mFacebookPictureUrl);
            parcel.writeInt(suggestedBuddy.mId);
            // Dates go through Java serialization and may be null.
            parcel.writeSerializable(suggestedBuddy.mUpdatedAt);
            parcel.writeString(suggestedBuddy.mFirstName);
            parcel.writeString(suggestedBuddy.mAccessToken);
            parcel.writeSerializable(suggestedBuddy.mCreatedAt);
            parcel.writeString(suggestedBuddy.mEmail);
            parcel.writeInt(suggestedBuddy.mHeight);
            parcel.writeString(suggestedBuddy.mShowUserPicture);
            parcel.writeString(suggestedBuddy.mLastName);
            parcel.writeString(suggestedBuddy.mPictureUrl);
        }
    }

    public static SuggestedBuddy read(Parcel parcel, IdentityCollection parcelIdentityRegistry) {
        // The first int is always the identity key written by write.
        int identity = parcel.readInt();
        if (parcelIdentityRegistry.containsKey(identity)) {
            // A key that is reserved but not yet filled means the object is still being built;
            // meeting it again is a cycle and raises an exception.
            if (parcelIdentityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SuggestedBuddy) parcelIdentityRegistry.get(identity);
        }
        // A slot is reserved and the new empty instance is stored in it at once, so a nested
        // reference met while its fields are read resolves to this instance.
        int reservedIdentity = parcelIdentityRegistry.reserve();
        SuggestedBuddy suggestedBuddy = new SuggestedBuddy();
        parcelIdentityRegistry.put(reservedIdentity, suggestedBuddy);
        suggestedBuddy.mShowUserAge = parcel.readString();
        suggestedBuddy.mExerpId = parcel.readString();
        String name = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that is not a StatusAction
        // constant.
        suggestedBuddy.mStatus = name == null ? null : Enum.valueOf(StatusAction.class, name);
        suggestedBuddy.mFacebookPictureUrl = parcel.readString();
        suggestedBuddy.mId = parcel.readInt();
        suggestedBuddy.mUpdatedAt = (Date) parcel.readSerializable();
        suggestedBuddy.mFirstName = parcel.readString();
        suggestedBuddy.mAccessToken = parcel.readString();
        suggestedBuddy.mCreatedAt = (Date) parcel.readSerializable();
        suggestedBuddy.mEmail = parcel.readString();
        suggestedBuddy.mHeight = parcel.readInt();
        suggestedBuddy.mShowUserPicture = parcel.readString();
        suggestedBuddy.mLastName = parcel.readString();
        suggestedBuddy.mPictureUrl = parcel.readString();
        // Also registered under the key read from the parcel, so later occurrences of that key
        // return this same instance.
        parcelIdentityRegistry.put(identity, suggestedBuddy);
        return suggestedBuddy;
    }

    @Override
    public SuggestedBuddy getParcel() {
        return suggestedBuddy;
    }
}
