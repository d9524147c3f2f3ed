package com.nordaza.domain.api.model.user

import serialization.JsonKey

/**
 * Because of the default, UserFlags() can be built with no arguments, as the parcel reader does.
 */
data class UserFlags(
    @field:JsonKey("did_complete_onboarding") var didCompleteOnboarding: Boolean = false)
