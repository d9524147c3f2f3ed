package com.nordaza.domain.apirx.models

import json.JsonKey

/**
 * Holds the api.model User, not this package's User. It is null by default.
 */
data class UserData(
    @JsonKey("user")
    val user: com.nordaza.domain.api.model.user.User? = null
)
