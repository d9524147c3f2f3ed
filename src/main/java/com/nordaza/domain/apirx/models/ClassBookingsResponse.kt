package com.nordaza.domain.apirx.models

import com.nordaza.domain.api.model.booking.BookingData
import com.nordaza.domain.apirx.models.booking.Activity
import json.JsonKey

class ClassBookingsResponse(
    @JsonKey("banner") val banner: Banner?,
    @JsonKey("empty_state")
    val emptyState: RecommendedClasses?
) : ApiResponse<List<BookingData>>() {

    /**
     * Both this wrapper and its classes list may be null.
     */
    data class RecommendedClasses(
        @JsonKey("classes") val recommendedClasses: List<Activity>?
    )

    data class Banner(
        @JsonKey("id") val id: Int,
        @JsonKey("title") val title: String?,
        @JsonKey("description") val description: String?,
        @JsonKey("active") val active: String?,
        @JsonKey("gif") val gifUrl: String?,
        @JsonKey("image") val imageUrl: String?,
        @JsonKey("type") val bannerType: String?
    ) {
        // Prefers the animated GIF and falls back to the static image
        val availableMediaUrl get() = gifUrl ?: imageUrl
        /**
         * The server sends the flag as a string. Only the exact value "1" counts as active, so
         * null, "0" or "true" all read as inactive.
         */
        val isActive get() = active == "1"
    }
}
