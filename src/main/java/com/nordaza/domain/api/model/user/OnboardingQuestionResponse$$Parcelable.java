package com.nordaza.domain.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import jk.a_2;
import jk.b_2;
import jk.d_2;

import app.proto.v9_2;

public class OnboardingQuestionResponse$$Parcelable implements Parcelable, d_2<OnboardingQuestionResponse> {
    private OnboardingQuestionResponse onboardingQuestionResponse$$0;

    public static final Creator<OnboardingQuestionResponse$$Parcelable> CREATOR = new Creator<OnboardingQuestionResponse$$Parcelable>() {

        public final OnboardingQuestionResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own new a_2, and so does each write.
            return new OnboardingQuestionResponse$$Parcelable(OnboardingQuestionResponse$$Parcelable.read(parcel, new a_2()));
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
        write(this.onboardingQuestionResponse$$0, parcel, i, new a_2());
    }

    /**
     * Each instance starts with an int. If identities already knows the instance, only that index
     * is written and nothing follows. Otherwise it is appended to identities.a and its new index,
     * size - 1, is written, followed by questionId and tag. The first instance in a parcel gets 0.
     */
    public static void write(OnboardingQuestionResponse onboardingQuestionResponse, Parcel parcel, int i, a_2 identities) {
        int c = identities.c(onboardingQuestionResponse);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        identities.a.add(onboardingQuestionResponse);
        parcel.writeInt(identities.a.size() - 1);
        // Field order must match read: questionId, then tag.
        parcel.writeString((String) b_2.a(OnboardingQuestionResponse.class, onboardingQuestionResponse, "questionId"));
        parcel.writeString((String) b_2.a(OnboardingQuestionResponse.class, onboardingQuestionResponse, "tag"));
    }

    public static OnboardingQuestionResponse read(Parcel parcel, a_2 identities) {
        int readInt = parcel.readInt();
        if (identities.a(readInt)) {
            if (identities.d(readInt)) {
                throw new v9_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OnboardingQuestionResponse) identities.b(readInt);
        }
        int g = identities.g();
        // Built with the no-arg constructor, so both fields hold "" until the strings below
        // replace them. identities.f registers the instance under a fresh index before the fields
        // are read, and under readInt afterwards.
        OnboardingQuestionResponse onboardingQuestionResponse = new OnboardingQuestionResponse();
        identities.f(g, onboardingQuestionResponse);
        // These strings match the field names in OnboardingQuestionResponse and have to follow any
        // rename.
        b_2.b(OnboardingQuestionResponse.class, onboardingQuestionResponse, "questionId", parcel.readString());
        b_2.b(OnboardingQuestionResponse.class, onboardingQuestionResponse, "tag", parcel.readString());
        identities.f(readInt, onboardingQuestionResponse);
        return onboardingQuestionResponse;
    }

    public OnboardingQuestionResponse getParcel() {
        return this.onboardingQuestionResponse$$0;
    }
}
