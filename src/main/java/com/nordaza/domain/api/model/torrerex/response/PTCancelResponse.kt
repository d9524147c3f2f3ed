package com.nordaza.domain.api.model.torrerex.response

import serialization.JsonKey

/**
 * Both AppointmentGuid and TrainingStatus are declared as non-null strings.
 */
data class PTCancelResponse(
    @field:JsonKey("AppointmentGuid") val appointmentGuid: String,
    @field:JsonKey("TrainingStatus") val trainingStatus: String,
)
