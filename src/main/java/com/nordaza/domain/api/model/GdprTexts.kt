/*
 * Holds consent-related prompt texts that Gson fills from JSON through the SerializedName keys,
 * and lets them travel between Android components as Parcelables. GdprTexts groups up to seven
 * optional GdprInfo entries. Its writeToParcel writes them in declaration order, each behind a
 * presence flag, and its CREATOR reads them back in exactly that order, so the two must always be
 * changed together. GdprInfo writes and reads its six nullable strings by position in the same
 * way.
 */
package com.nordaza.domain.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its entry null, and null entries survive parcelling as null.
 */
data class GdprTexts(
    @SerializedName("bca") val bcaGdprInfo : GdprInfo? = null,
    @SerializedName("pt") val ptGdprInfo: GdprInfo? = null,
    @SerializedName("pt_booking_consent") val ptBookingConsentGdprInfo: GdprInfo? = null,
    @SerializedName("programs") val workoutProgramsInfo: GdprInfo? = null,
    @SerializedName("ssn") val cprInfo: GdprInfo? = null,
    @SerializedName("rating_prompt") val ratingInfo : GdprInfo? = null,
    @SerializedName("health_prompt") val healthInfo : GdprInfo? = null
) : Parcelable {
    companion object {
        /**
         * Parcelable needs CREATOR as a static field, and JvmField exposes it as one instead of as
         * a companion property.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GdprTexts> {
            // Each argument reads a flag and then, unless the flag is 0, one nested info. Example:
            // with bca null and pt present, the parcel starts 0, then 1, then pt's six strings,
            // then the flag for the booking-consent entry.
            override fun createFromParcel(parcel: Parcel) = GdprTexts(
                if (parcel.readInt() == 0) null else GdprInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GdprInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GdprInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GdprInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GdprInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GdprInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GdprInfo.CREATOR.createFromParcel(parcel)
            )
            // The array starts filled with nulls of the requested size.
            override fun newArray(size: Int) = arrayOfNulls<GdprTexts?>(size)
        }
    }

    /**
     * 0 means the parcelled content holds no file descriptors.
     */
    override fun describeContents() = 0

    // Each entry is preceded by a presence flag: 0 for null, 1 followed by the parcelled info.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flags are passed on to each nested info, whose writeToParcel does not use them.
        if (bcaGdprInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bcaGdprInfo.writeToParcel(out, flags)
        }
        if (ptGdprInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ptGdprInfo.writeToParcel(out, flags)
        }
        if (ptBookingConsentGdprInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ptBookingConsentGdprInfo.writeToParcel(out, flags)
        }
        if (workoutProgramsInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            workoutProgramsInfo.writeToParcel(out, flags)
        }
        if (cprInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cprInfo.writeToParcel(out, flags)
        }
        if (ratingInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ratingInfo.writeToParcel(out, flags)
        }
        if (healthInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            healthInfo.writeToParcel(out, flags)
        }
    }

    /**
     * The access-denied text accepts the primary key or any of the three alternates. If more than
     * one is present, Gson keeps the one it reads last.
     */
    data class GdprInfo(
        @SerializedName("prompt_text") val promptText: String? = null,
        @SerializedName("decline_prompt") val declinePrompt: String? = null,
        @SerializedName("decline_prompt_accept") val declinePromptAccept: String? = null,
        @SerializedName("decline_prompt_decline") val declinePromptDecline: String? = null,
        @SerializedName("declined") val declinedText: String? = null,
        @SerializedName(
            "access_denied_text",
            alternate = [
                "user_tries_to_access_bca_when_declined",
                "user_tries_to_access_pt_when_declined",
                "user_tries_to_access_programs_when_declined"
            ]
        ) val accessDeniedText: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GdprInfo> {
                // Arguments are read in the same order that writeToParcel writes the fields.
                // readString gives null for a string written as null, so missing texts come back
                // as null.
                override fun createFromParcel(parcel: Parcel) = GdprInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int) = arrayOfNulls<GdprInfo?>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Any reordering here must be mirrored in createFromParcel, or texts would load into the
         * wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(promptText)
            out.writeString(declinePrompt)
            out.writeString(declinePromptAccept)
            out.writeString(declinePromptDecline)
            out.writeString(declinedText)
            out.writeString(accessDeniedText)
        }
    }
}
