/*
 * Immutable value holder wrapping one integer merchant number.
 */
package com.nordaza.domain.apirx.models

data class PaymentMerchantNumber(
    val number: Int
)
