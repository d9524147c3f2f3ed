package com.nordaza.domain.apirx.models.packages

import hb.b_2

/**
 * Note the order id key here is "orderid", unlike "order_id" in Packages.
 */
data class BuyPackages(
        val products: List<PackageToBuy>,
        @field:b_2("orderid")
        val orderId: String,
        val price: Int,
        @field:b_2("payment_params")
        val paymentParams: Map<String, Any>? = null) {

    data class PackageToBuy(
            val id: Int?,
            val guid: String?,
            val installment: Boolean,
            val installments: String? = null) {
    }
}
