/*
 * Gson-mapped list of packages with the order id read from "order_id".
 */
package com.nordaza.domain.apirx.models.packages

import com.google.gson.annotations.SerializedName

data class Packages(
        val products: List<PtPackage>,
        @field:SerializedName("order_id")
        val orderId: String) {
}
