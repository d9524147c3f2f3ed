/*
 * Carries the onboarding-completed flag, false by default, mapped to did_complete_onboarding in
 * JSON.
 */
package com.nordaza.domain.api.model.user

import com.google.gson.annotations.SerializedName

data class UserFlags(
    @field:SerializedName("did_complete_onboarding") var didCompleteOnboarding: Boolean = false)
