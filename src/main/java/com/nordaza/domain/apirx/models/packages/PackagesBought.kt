/*
 * Gson-mapped purchase result: one entry per product, each with a sale status and an "eb_link"
 * value that may be null.
 */
package com.nordaza.domain.apirx.models.packages

import com.google.gson.annotations.SerializedName

data class PackagesBought(
        val products: List<PackageBought>) {

    data class PackageBought(
            @field:SerializedName("eb_link")
            val ebLink: String?,
            @field:SerializedName("sale_status")
            val salesStatus: String) {
    }
}
