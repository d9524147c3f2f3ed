/*
 * Rating prompt data mapped by Gson: a booking, its feedback bubbles, a notification identifier,
 * and whether to show the prompt.
 */
package com.nordaza.domain.apirx.models.rating

import com.nordaza.domain.api.model.booking.Booking
import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("booking")
    var booking: Booking,
    @SerializedName("feedback_bubbles")
    var feedbackBubbles: FeedbackBubbles,
    @SerializedName("notification_identifier")
    var notificationIdentifier: String,
    @SerializedName("show_rating_prompt")
    var shouldShowPrompt: Boolean
)
