package com.nordaza.domain.api.model.torrerex.request

import serialization.JsonKey

/**
 * Sent with the key TrainingStatus; the value is a free string, so nothing here checks it.
 */
data class PTCancelRequest(
    @JsonKey("TrainingStatus")
    val trainingStatus: String
)
