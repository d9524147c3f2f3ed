/*
 * Gson request body for booking a session from a start time, end time, member id and club. Status,
 * appointment type, category and subject have defaults, so callers usually give only those four.
 */
package com.nordaza.domain.api.model.torrerex.request

import com.nordaza.domain.api.model.torrerex.PTSession
import com.google.gson.annotations.SerializedName

/**
 * Start and end times are plain strings, sent as given with no format check here.
 */
data class PTPersonalBookingBodyDAO(
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("MemberExerpId")
    val memberExerpId: String,
    @SerializedName("Club")
    val club: PTClubBodyDAO,
    @SerializedName("TorreRexStatus")
    val torreRexStatus: PTSession.TorreRexStatus = PTSession.TorreRexStatus.Scheduled,
    @SerializedName("AppointmentType")
    val appointmentType: PTSession.AppointmentType = PTSession.AppointmentType.TorreRexBooking,
    @SerializedName("BookingCategory")
    val bookingCategory: BookingCategory = BookingCategory.Standard,
    @SerializedName("Subject")
    val subject: String = "",
) {
    /**
     * With one constant, bookingCategory always serializes as Standard.
     */
    enum class BookingCategory {
        @SerializedName("Standard")
        Standard,
    }
}
