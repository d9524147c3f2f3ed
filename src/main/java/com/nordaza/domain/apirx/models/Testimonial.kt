package com.nordaza.domain.apirx.models

import json.JsonKey

/**
 * Only videoUrl is nullable. Every other field is declared required.
 */
data class Testimonial(
    @JsonKey("id") val id: Int,
    @JsonKey("name") val name: String,
    @JsonKey("title") val title: String,
    @JsonKey("testimonial") val description: String,
    @JsonKey("image") val imageUrl: String,
    @JsonKey("video") val videoUrl: String?
)
