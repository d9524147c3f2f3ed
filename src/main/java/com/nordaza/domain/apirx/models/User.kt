/*
 * Maps a user record from snake_case JSON keys such as first_name; email is the only nullable
 * field.
 */
package com.nordaza.domain.apirx.models

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id") val id: Int,
    @SerializedName("exerp_id") val exerpId: String,
    @SerializedName("email") val email: String?,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String
)
