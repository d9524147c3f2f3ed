package com.nordaza.domain.api.model.torrerex

import com.nordaza.domain.api.model.TimeSlot
import com.nordaza.domain.apirx.models.booking.TorreRexBooking
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * unwrap passes on instructor, club, appointment type, guid and one time slot; description, name,
 * subject, memberGuid, torreRexStatus and seriesId are not carried over.
 */
data class PTSession(
    @SerializedName("StartTime")
    val startTime: Date,
    @SerializedName("EndTime")
    val endTime: Date,
    @SerializedName("Club")
    val club: PTClub,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("AppointmentGuid")
    val appointmentGuid: String,
    @SerializedName("Instructor")
    val instructor: PTInstructor,
    @SerializedName("Subject")
    val subject: String?,
    @SerializedName("AppointmentType")
    val appointmentType: AppointmentType,
    @SerializedName("MemberGuid")
    val memberGuid: String?,
    @SerializedName("TorreRexStatus")
    val torreRexStatus: TorreRexStatus,
    @SerializedName("SeriesId")
    val seriesId: String,
) {
    // Only the start and end time are set on the slot; everything else uses the defaults.
    fun unwrap() = TorreRexBooking(this.instructor.unwrap(),
        listOf(TimeSlot(0, 0, this.startTime, this.endTime, false, false, null, null, false, 0, null, null, false, 0, null, null, null, null)),
        this.appointmentType,
        this.club.unwrap(),
        guid = this.appointmentGuid)

    /**
     * unwrap passes this enum unchanged to TorreRexBooking, so both share these constants.
     */
    enum class AppointmentType {
        @SerializedName("ClassTraining")
        ClassTraining,

        @SerializedName("TorreRexBooking")
        TorreRexBooking,

        @SerializedName("TorreRexSlot")
        TorreRexSlot,
    }

    enum class TorreRexStatus {
        @SerializedName("Draft")
        Draft,

        @SerializedName("Scheduled")
        Scheduled,
    }
}
