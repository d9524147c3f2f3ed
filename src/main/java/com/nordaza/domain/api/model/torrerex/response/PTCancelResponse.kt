/*
 * Holds the appointment GUID and training status that Gson reads from a cancel response.
 */
package com.nordaza.domain.api.model.torrerex.response

import com.google.gson.annotations.SerializedName

data class PTCancelResponse(
    @field:SerializedName("AppointmentGuid") val appointmentGuid: String,
    @field:SerializedName("TrainingStatus") val trainingStatus: String,
)
