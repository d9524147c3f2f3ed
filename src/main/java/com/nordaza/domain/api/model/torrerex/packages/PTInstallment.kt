/*
 * Converts a deserialized period and price into an InstallmentPrice.
 */
package com.nordaza.domain.api.model.torrerex.packages

import com.nordaza.domain.apirx.models.packages.InstallmentPrice
import com.google.gson.annotations.SerializedName

data class PTInstallment(
    @SerializedName("Period")
    val period: Int,
    @SerializedName("Price")
    val price: Float
) {
    /**
     * toInt drops the fraction, so 49.99 becomes 49.
     */
    fun unwrap() = InstallmentPrice(this.period, this.price.toInt())
}
