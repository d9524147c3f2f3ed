/*
 * Consent categories. Gson maps each constant to the lowercase wire string in its annotation
 * instead of to the constant's name.
 */
package com.nordaza.domain.apirx.models;

import com.google.gson.annotations.SerializedName;

public enum GdprType {

    @SerializedName("bca")
    BCA,

    @SerializedName("programs")
    WORKOUT_PROGRAMS,

    @SerializedName("pt")
    PERSONAL_TRAINING,

    @SerializedName("pt_booking_consent")
    PT_BOOKING_CONSENT,

    @SerializedName("rating_prompt")
    CLASS_RATING,

    @SerializedName("ssn")
    CPR,

    @SerializedName("health_prompt")
    HEALTH_DATA
}
