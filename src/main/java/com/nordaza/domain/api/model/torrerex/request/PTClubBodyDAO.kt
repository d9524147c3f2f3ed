/*
 * Gson body wrapping one club id, nested as the Club field of booking requests.
 */
package com.nordaza.domain.api.model.torrerex.request

import com.google.gson.annotations.SerializedName

data class PTClubBodyDAO(
    @SerializedName("ClubId")
    val clubId: Int,
)
