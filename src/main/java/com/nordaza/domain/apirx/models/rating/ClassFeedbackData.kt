/*
 * Holds five lists of strings, one per star count, mapped by Gson from snake_case JSON keys; each
 * list defaults to empty but may also be null.
 */
package com.nordaza.domain.apirx.models.rating

import com.google.gson.annotations.SerializedName

data class ClassFeedbackData(
    @SerializedName("one_star")
    var oneStar: List<String>? = emptyList(),
    @SerializedName("two_stars")
    var twoStars: List<String>? = emptyList(),
    @SerializedName("three_stars")
    var threeStars: List<String>? = emptyList(),
    @SerializedName("four_stars")
    var fourStars: List<String>? = emptyList(),
    @SerializedName("five_stars")
    var fiveStars: List<String>? = emptyList()
)
