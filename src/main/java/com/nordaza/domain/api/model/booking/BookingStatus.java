package com.nordaza.domain.api.model.booking;

import com.google.gson.annotations.SerializedName;

/**
 * Lists the states a booking can report, each bound by SerializedName to the string Gson reads
 * from the API's state field. BookingModel.isBooked treats BOOKED, PARTICIPATION,
 * OVERBOOKED_WAITINGLIST and OVERBOOKED_SHOWED_UP as booked. The parcel wrapper stores the
 * constant name rather than the serialized string.
 */
public enum BookingStatus {
    @SerializedName("BOOKED") BOOKED,
    @SerializedName("OVERBOOKED_WAITINGLIST") OVERBOOKED_WAITINGLIST,
    @SerializedName("CANCELLED_BY_CENTER") CANCELLED_BY_CENTER,
    @SerializedName("CANCELLED_BY_USER") CANCELLED_BY_USER,
    @SerializedName("CANCELLED_BY_USER_TOO_LATE") CANCELLED_BY_USER_TOO_LATE,
    @SerializedName("OVERBOOKED_SHOWED_UP") OVERBOOKED_SHOWED_UP,
    @SerializedName("BOOKED_BUT_LATE") BOOKED_BUT_LATE,
    @SerializedName("PARTICIPATION") PARTICIPATION,
    @SerializedName("BOOKED_NO_SHOW_UP") BOOKED_NO_SHOW_UP,
    @SerializedName("SHOWED_UP_NO_PARTICIPATIO") SHOWED_UP_NO_PARTICIPATION,
    @SerializedName("ATTEND") ATTEND,
    @SerializedName("ATTEND_CANCELLED") ATTEND_CANCELLED
}
