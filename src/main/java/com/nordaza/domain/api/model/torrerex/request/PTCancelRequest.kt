/*
 * Gson request body that sends one training status string under the key TrainingStatus.
 */
package com.nordaza.domain.api.model.torrerex.request

import com.google.gson.annotations.SerializedName

data class PTCancelRequest(
    @SerializedName("TrainingStatus")
    val trainingStatus: String
)
