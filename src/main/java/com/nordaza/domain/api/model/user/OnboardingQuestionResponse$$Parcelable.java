/*
 * Wraps an OnboardingQuestionResponse so it can travel in an Android Parcel, writing and reading
 * its two string fields through reflection by field name. Each top-level pass uses one
 * IdentityCollection. An instance already written in that pass is stored as just its key, and on
 * reading, a key already seen returns the instance already rebuilt. The write order, questionId
 * then tag, must match the read order, and the field names given as strings must match the model's
 * fields.
 */
package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class OnboardingQuestionResponse$$Parcelable implements Parcelable, ParcelWrapper<OnboardingQuestionResponse> {
    /**
     * The wrapped model, handed back unchanged by getParcel.
     */
    private OnboardingQuestionResponse onboardingQuestionResponse$$0;

    public static final Creator<OnboardingQuestionResponse$$Parcelable> CREATOR = new Creator<OnboardingQuestionResponse$$Parcelable>() {

        public final OnboardingQuestionResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own new IdentityCollection, and so does each write.
            return new OnboardingQuestionResponse$$Parcelable(OnboardingQuestionResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public final OnboardingQuestionResponse$$Parcelable[] newArray(int i) {
            return new OnboardingQuestionResponse$$Parcelable[i];
        }
    };

    public int describeContents() {
        return 0;
    }

    public OnboardingQuestionResponse$$Parcelable(OnboardingQuestionResponse onboardingQuestionResponse) {
        this.onboardingQuestionResponse$$0 = onboardingQuestionResponse;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(this.onboardingQuestionResponse$$0, parcel, i, new IdentityCollection());
    }

    /**
     * A first visit registers the object and writes its new key before the fields; a repeat visit
     * writes only the existing key and stops, so the reader can tell the two cases apart.
     */
    public static void write(OnboardingQuestionResponse onboardingQuestionResponse, Parcel parcel, int i, IdentityCollection identities) {
        int c = identities.getKey(onboardingQuestionResponse);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        identities.put(onboardingQuestionResponse);
        parcel.writeInt(identities.getKey(onboardingQuestionResponse));
        // The private fields are read reflectively, so renaming them in the model breaks this at
        // runtime rather than at compile time.
        parcel.writeString((String) InjectionUtil.getField(Object.class, OnboardingQuestionResponse.class, onboardingQuestionResponse, "questionId"));
        parcel.writeString((String) InjectionUtil.getField(Object.class, OnboardingQuestionResponse.class, onboardingQuestionResponse, "tag"));
    }

    /**
     * The leading int is the key from write; a key already seen means a shared instance, and no
     * strings follow it in the parcel.
     */
    public static OnboardingQuestionResponse read(Parcel parcel, IdentityCollection identities) {
        int readInt = parcel.readInt();
        if (identities.containsKey(readInt)) {
            // A key that is reserved but not yet filled belongs to an instance still being built,
            // so returning it would mean a reference loop, and reading stops with an exception
            // instead.
            if (identities.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OnboardingQuestionResponse) identities.get(readInt);
        }
        // The slot is reserved and then filled with the empty instance before any field is read,
        // so the object is registered while it is being populated.
        int g = identities.reserve();
        OnboardingQuestionResponse onboardingQuestionResponse = new OnboardingQuestionResponse();
        identities.put(g, onboardingQuestionResponse);
        InjectionUtil.setField(OnboardingQuestionResponse.class, onboardingQuestionResponse, "questionId", parcel.readString());
        InjectionUtil.setField(OnboardingQuestionResponse.class, onboardingQuestionResponse, "tag", parcel.readString());
        // Also registers the instance under the key read from the parcel, so later occurrences of
        // that key resolve to this same object.
        identities.put(readInt, onboardingQuestionResponse);
        return onboardingQuestionResponse;
    }

    public OnboardingQuestionResponse getParcel() {
        return this.onboardingQuestionResponse$$0;
    }
}
