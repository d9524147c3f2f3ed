package com.nordaza.domain.apirx.models.rating

import com.nordaza.domain.api.model.booking.Booking
import hb.b_2

/**
 * Every field is non-null. The parcel reader enforces this for notificationIdentifier with !!.
 */
data class Rating(
    @b_2("booking")
    var booking: Booking,
    @b_2("feedback_bubbles")
    var feedbackBubbles: FeedbackBubbles,
    @b_2("notification_identifier")
    var notificationIdentifier: String,
    @b_2("show_rating_prompt")
    var shouldShowPrompt: Boolean
)
