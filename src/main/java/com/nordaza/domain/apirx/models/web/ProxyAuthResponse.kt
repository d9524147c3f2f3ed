/*
 * Holds a nullable status and auth_url; isSuccessful() reports whether status is exactly success.
 */
package com.nordaza.domain.apirx.models.web

data class ProxyAuthResponse(
    val status: String?,
    val auth_url: String?,
) {
    fun isSuccessful(): Boolean {
        // The match is case-sensitive, and a null status gives false.
        return status == "success"
    }
}
