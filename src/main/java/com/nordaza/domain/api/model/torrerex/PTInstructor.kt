package com.nordaza.domain.api.model.torrerex

import com.nordaza.domain.api.model.booking.PersonalTrainer
import hb.b_2
import java.util.Date

/**
 * The three Allow flags default to false only when omitted. An explicit null is kept and passed to
 * PersonalTrainer unchanged.
 */
data class PTInstructor(
    @b_2("MemberId") val memberId : String,
    @b_2("InstructorId") val instructorId : String,
    @b_2("FullName") val fullName : String,
    @b_2("FirstName") val firstName : String,
    @b_2("LastName") val lastName : String,
    @b_2("Description") val description : String,
    @b_2("Image") val image : String?,
    @b_2("NextAvailableSession") val nextAvailableSession : Date?,
    @b_2("AllowPremiumSessions") val allowPremiumSessions : Boolean? = false,
    @b_2("AllowFreeSessions") val allowFreeSession : Boolean? = false,
    @b_2("AllowFreeConsultations") val allowFreeConsultations : Boolean? = false
) {

    /**
     * lastName receives fullName, name receives firstName, and memberId is not carried over.
     */
    fun unwrap() : PersonalTrainer {
        return PersonalTrainer(
            externalId = instructorId,
            lastName = fullName,
            name = firstName,
            description = description,
            nextAvailableSession = nextAvailableSession,
            pictureUrl = image,
            isPremium = allowPremiumSessions,
            allowFreeSessions = allowFreeSession,
            allowFreeConsultations = allowFreeConsultations
        )
    }

    enum class InstructorType {
        @b_2("PersonalTrainer") PersonalTrainer
    }
}
