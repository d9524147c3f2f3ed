package com.nordaza.domain.api.model.torrerex

import com.nordaza.domain.api.model.TimeSlot
import com.nordaza.domain.apirx.models.booking.TorreRexBooking
import hb.b_2
import java.util.Date

/**
 * unwrap passes on instructor, club, appointment type, guid and one time slot; description, name,
 * subject, memberGuid, torreRexStatus and seriesId are not carried over.
 */
data class PTSession(
    @b_2("StartTime")
    val startTime: Date,
    @b_2("EndTime")
    val endTime: Date,
    @b_2("Club")
    val club: PTClub,
    @b_2("Description")
    val description: String?,
    @b_2("Name")
    val name: String?,
    @b_2("AppointmentGuid")
    val appointmentGuid: String,
    @b_2("Instructor")
    val instructor: PTInstructor,
    @b_2("Subject")
    val subject: String?,
    @b_2("AppointmentType")
    val appointmentType: AppointmentType,
    @b_2("MemberGuid")
    val memberGuid: String?,
    @b_2("TorreRexStatus")
    val torreRexStatus: TorreRexStatus,
    @b_2("SeriesId")
    val seriesId: String,
) {
    // Only the start and end time are set on the slot; everything else uses the defaults.
    fun unwrap() = TorreRexBooking(this.instructor.unwrap(),
        listOf(TimeSlot(startTime = this.startTime, endTime = this.endTime)),
        this.appointmentType,
        this.club.unwrap(),
        appointmentGuid = this.appointmentGuid)

    /**
     * unwrap passes this enum unchanged to TorreRexBooking, so both share these constants.
     */
    enum class AppointmentType {
        @b_2("ClassTraining")
        ClassTraining,

        @b_2("TorreRexBooking")
        TorreRexBooking,

        @b_2("TorreRexSlot")
        TorreRexSlot,
    }

    enum class TorreRexStatus {
        @b_2("Draft")
        Draft,

        @b_2("Scheduled")
        Scheduled,
    }
}
