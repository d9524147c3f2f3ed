/*
 * Holds one mutable title string as a data class.
 */
package com.nordaza.domain.apirx.models.booking

data class Header(var title: String)
