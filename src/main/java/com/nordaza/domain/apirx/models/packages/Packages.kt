package com.nordaza.domain.apirx.models.packages

import hb.b_2

/**
 * Its order id key is "order_id", while BuyPackages uses "orderid".
 */
data class Packages(
        val products: List<PtPackage>,
        @field:b_2("order_id")
        val orderId: String) {
}
