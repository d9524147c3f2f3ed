package com.nordaza.domain.api.model.torrerex.packages

import com.nordaza.domain.apirx.models.packages.InstallmentPrice
import hb.b_2

data class PTInstallment(
    @b_2("Period")
    val period: Int,
    @b_2("Price")
    val price: Float
) {
    /**
     * toInt drops the fraction, so a price of 99.99 becomes 99.
     */
    fun unwrap() = InstallmentPrice(this.period, this.price.toInt())
}
