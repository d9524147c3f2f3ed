/*
 * Holds one non-null goto string as an immutable value with generated equality and copy.
 */
package com.nordaza.domain.apirx.models.web

data class GoToWebEndpoint(
    val goto: String
)
