package com.nordaza.domain.api.model.user

import serialization.JsonKey

/**
 * When serialized, the flags are nested under the "app_data" key.
 */
data class OnboardingCompletePatch(
    @field:JsonKey("app_data") val userFlags: UserFlags
)
