/*
 * Gson-mapped purchase request: the products to buy, an order id sent as "orderid", an integer
 * price and optional payment parameters.
 */
package com.nordaza.domain.apirx.models.packages

import com.google.gson.annotations.SerializedName

data class BuyPackages(
        val products: List<PackageToBuy>,
        @field:SerializedName("orderid")
        val orderId: String,
        val price: Int,
        @field:SerializedName("payment_params")
        val paymentParams: Map<String, Any>? = null) {

    /**
     * Either id or guid may be null, and installments stays null unless set.
     */
    data class PackageToBuy(
            val id: Int?,
            val guid: String?,
            val installment: Boolean,
            val installments: String? = null) {
    }
}
