/*
 * Pairs class and instructor feedback lists, mapped from the JSON keys class and instructor.
 */
package com.nordaza.domain.apirx.models.rating

import com.google.gson.annotations.SerializedName

data class FeedbackBubbles(
    @SerializedName("class")
    var classFeedbackData: ClassFeedbackData,
    @SerializedName("instructor")
    var instructorFeedbackData: ClassFeedbackData
)
