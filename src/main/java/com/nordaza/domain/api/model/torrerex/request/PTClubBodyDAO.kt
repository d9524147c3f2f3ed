package com.nordaza.domain.api.model.torrerex.request

import serialization.JsonKey

/**
 * Nested under Club in PTPersonalBookingBodyDAO, which sends the club id as a number.
 */
data class PTClubBodyDAO(
    @JsonKey("ClubId")
    val clubId: Int,
)
