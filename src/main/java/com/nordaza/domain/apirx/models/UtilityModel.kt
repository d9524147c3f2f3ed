/*
 * Generic JSON wrapper reading its list from "data", "list" or "items"; "id" fills measurementId,
 * and every field has a default.
 */
package com.nordaza.domain.apirx.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UtilityModel<T>(
    @SerializedName(value = "data", alternate = ["list", "items"])
    var data: List<T> = arrayListOf(),

    @SerializedName("created_at")
    var createdAt: Date? = null,

    @SerializedName("id")
    var measurementId: Int? = null
)
