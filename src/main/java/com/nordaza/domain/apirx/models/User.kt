package com.nordaza.domain.apirx.models

import json.JsonKey

/**
 * Email may be absent, and exerp_id is kept as a string.
 */
data class User(
    @JsonKey("id") val id: Int,
    @JsonKey("exerp_id") val exerpId: String,
    @JsonKey("email") val email: String?,
    @JsonKey("first_name") val firstName: String,
    @JsonKey("last_name") val lastName: String
)
