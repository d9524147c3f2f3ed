package com.nordaza.domain.api.model.torrerex.packages

import com.nordaza.domain.apirx.models.packages.PtPackage
import hb.b_2

data class PTPackage(
    @field:b_2("ProductId") val productId: String,
    @field:b_2("OrderId") val orderId: String?,
    @field:b_2("Active") val active: Boolean,
    @field:b_2("Description") val description: String?,
    @field:b_2("PriceDiscounted") val priceDiscounted: Float,
    @field:b_2("DiscountComment") val discountComment: String?,
    @field:b_2("ExpressBankLink") val expressBankLink: String?,
    @field:b_2("ImageLink") val imageLink: String?,
    @field:b_2("InstallmentAvailable") val installmentAvailable: Boolean,
    @field:b_2("InstallmentPrices") val installmentPrices: List<PTInstallment>?,
    @field:b_2("Labels") val labels: List<PTLabel>,
    @field:b_2("DiscountPercentage") val discountPercentage: Float?,
    @field:b_2("Price") val price: Float,
    @field:b_2("Subtitle") val subtitle: String,
    @field:b_2("Title") val title: String,
    @field:b_2("ItemsNumber") val itemsNumber: Int,
    @field:b_2("ValidPeriod") val validPeriod: Int
) {
    /**
     * Float prices and the discount percentage are cut toward zero rather than rounded, so a price
     * of 1299.9 becomes 1299 and a discount of 12.5 becomes 12.
     */
    fun unwrap(): PtPackage {
        // A null description or image link becomes an empty string, and null installment prices
        // become an empty list. A null discount percentage stays null.
        return PtPackage(
            -1,
            active,
            title,
            subtitle,
            description ?: "",
            imageLink ?: "",
            price.toInt(),
            priceDiscounted.toInt(),
            discountPercentage?.toInt(),
            discountComment,
            installmentAvailable,
            validPeriod,
            itemsNumber,
            installmentPrices?.map { it.unwrap() } ?: emptyList(),
            labels.map { it.unwrap() },
            productId
        )
    }
}
