/*
 * Models a response whose ApiResponse payload is a list of BookingData, plus an optional banner
 * and an optional block of recommended activities for an empty state.
 */
package com.nordaza.domain.apirx.models

import com.nordaza.domain.api.model.booking.BookingData
import com.nordaza.domain.apirx.models.booking.Activity
import com.google.gson.annotations.SerializedName

class ClassBookingsResponse(
    @SerializedName("banner") val banner: Banner?,
    @SerializedName("empty_state")
    val emptyState: RecommendedClasses?
) : ApiResponse<List<BookingData>>() {

    /**
     * Wraps the JSON "classes" array; both this wrapper and its list may be null, so callers check
     * each level.
     */
    data class RecommendedClasses(
        @SerializedName("classes") val recommendedClasses: List<Activity>?
    )

    data class Banner(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("active") val active: String?,
        @SerializedName("gif") val gifUrl: String?,
        @SerializedName("image") val imageUrl: String?,
        @SerializedName("type") val bannerType: String?
    ) {
        // Prefers the animated GIF and falls back to the static image
        val availableMediaUrl get() = gifUrl ?: imageUrl
        /**
         * Only the exact string "1" counts as active; null or any other value gives false.
         */
        val isActive get() = active == "1"
    }
}
