package com.nordaza.domain.apirx.models.packages

import hb.b_2

data class PackagesBought(
        val products: List<PackageBought>) {

    /**
     * ebLink may be null; salesStatus is non-null.
     */
    data class PackageBought(
            @field:b_2("eb_link")
            val ebLink: String?,
            @field:b_2("sale_status")
            val salesStatus: String) {
    }
}
