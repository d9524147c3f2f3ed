package com.nordaza.domain.apirx.models

import json.JsonKey
import java.util.Date

/**
 * The list may arrive under data, list or items, and is empty by default.
 */
data class UtilityModel<T>(
    @JsonKey(value = "data", alternate = ["list", "items"])
    var data: List<T> = arrayListOf(),

    @JsonKey("created_at")
    var createdAt: Date? = null,

    @JsonKey("id")
    var measurementId: Int? = null
)
