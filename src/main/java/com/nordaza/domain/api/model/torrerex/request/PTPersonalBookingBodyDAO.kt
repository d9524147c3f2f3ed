package com.nordaza.domain.api.model.torrerex.request

import com.nordaza.domain.api.model.torrerex.PTSession
import serialization.JsonKey

/**
 * Only the times, member id and club are required. Status, appointment type and category default
 * to a scheduled standard booking, and subject defaults to empty.
 */
data class PTPersonalBookingBodyDAO(
    @JsonKey("StartTime")
    val startTime: String,
    @JsonKey("EndTime")
    val endTime: String,
    @JsonKey("MemberExerpId")
    val memberExerpId: String,
    @JsonKey("Club")
    val club: PTClubBodyDAO,
    @JsonKey("TorreRexStatus")
    val torreRexStatus: PTSession.TorreRexStatus = PTSession.TorreRexStatus.Scheduled,
    @JsonKey("AppointmentType")
    val appointmentType: PTSession.AppointmentType = PTSession.AppointmentType.TorreRexBooking,
    @JsonKey("BookingCategory")
    val bookingCategory: BookingCategory = BookingCategory.Standard,
    @JsonKey("Subject")
    val subject: String = "",
) {
    /**
     * This is the only category, and its JSON name matches the constant name.
     */
    enum class BookingCategory {
        @JsonKey("Standard")
        Standard,
    }
}
