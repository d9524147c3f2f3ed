/*
 * Wraps JSON "user" as api.model.user's User, not this package's User; null by default.
 */
package com.nordaza.domain.apirx.models

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("user")
    val user: com.nordaza.domain.api.model.user.User? = null
)
