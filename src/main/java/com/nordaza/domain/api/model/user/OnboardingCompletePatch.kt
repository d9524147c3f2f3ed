/*
 * Nests a UserFlags object under the JSON key app_data when Gson serializes it.
 */
package com.nordaza.domain.api.model.user

import com.google.gson.annotations.SerializedName

data class OnboardingCompletePatch(
    @field:SerializedName("app_data") val userFlags: UserFlags
)
