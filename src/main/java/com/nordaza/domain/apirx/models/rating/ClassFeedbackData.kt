package com.nordaza.domain.apirx.models.rating

import hb.b_2

/**
 * Lists default to empty but stay nullable, because the parcel reader stores null for a negative
 * size.
 */
data class ClassFeedbackData(
    @b_2("one_star")
    var oneStar: List<String>? = emptyList(),
    @b_2("two_stars")
    var twoStars: List<String>? = emptyList(),
    @b_2("three_stars")
    var threeStars: List<String>? = emptyList(),
    @b_2("four_stars")
    var fourStars: List<String>? = emptyList(),
    @b_2("five_stars")
    var fiveStars: List<String>? = emptyList()
)
