/*
 * Maps one testimonial from JSON, where the "testimonial" key fills description; videoUrl is the
 * only field declared nullable.
 */
package com.nordaza.domain.apirx.models

import com.google.gson.annotations.SerializedName

data class Testimonial(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("testimonial") val description: String,
    @SerializedName("image") val imageUrl: String,
    @SerializedName("video") val videoUrl: String?
)
