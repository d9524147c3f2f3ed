/*
 * Models one instructor as read from JSON through Gson field names and converts it into the app's
 * PersonalTrainer. unwrap passes arguments by position, so their order must match
 * PersonalTrainer's constructor.
 */
package com.nordaza.domain.api.model.torrerex

import com.nordaza.domain.api.model.TimeSlot
import com.nordaza.domain.api.model.booking.PersonalTrainer
import com.nordaza.domain.api.model.center.Center
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PTInstructor(
    @SerializedName("MemberId") val memberId : String,
    @SerializedName("InstructorId") val instructorId : String,
    @SerializedName("FullName") val fullName : String,
    @SerializedName("FirstName") val firstName : String,
    @SerializedName("LastName") val lastName : String,
    @SerializedName("Description") val description : String,
    @SerializedName("Image") val image : String?,
    @SerializedName("NextAvailableSession") val nextAvailableSession : Date?,
    @SerializedName("AllowPremiumSessions") val allowPremiumSessions : Boolean? = false,
    @SerializedName("AllowFreeSessions") val allowFreeSession : Boolean? = false,
    @SerializedName("AllowFreeConsultations") val allowFreeConsultations : Boolean? = false
) {

    /**
     * name receives fullName, firstName receives firstName, and memberId is not carried over.
     */
    fun unwrap() : PersonalTrainer {
        // Values with no source here are fixed: both leading ints are 0, the seventh argument is
        // null, and the time slot and center lists start empty. The nullable Allow flags pass
        // through unchanged.
        return PersonalTrainer(
            0, 0,
            instructorId,
            image,
            firstName,
            fullName,
            null,
            description,
            nextAvailableSession,
            ArrayList<TimeSlot>(), ArrayList<Center>(),
            allowPremiumSessions,
            allowFreeSession,
            allowFreeConsultations
        )
    }

    /**
     * Gson maps the JSON string "PersonalTrainer" to this one constant.
     */
    enum class InstructorType {
        @SerializedName("PersonalTrainer") PersonalTrainer
    }
}
