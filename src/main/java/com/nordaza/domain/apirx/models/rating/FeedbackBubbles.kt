package com.nordaza.domain.apirx.models.rating

import hb.b_2

/**
 * Class and instructor feedback share the same five-bucket shape.
 */
data class FeedbackBubbles(
    @b_2("class")
    var classFeedbackData: ClassFeedbackData,
    @b_2("instructor")
    var instructorFeedbackData: ClassFeedbackData
)
