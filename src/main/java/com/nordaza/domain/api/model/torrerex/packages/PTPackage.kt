/*
 * Holds a package offer as Gson reads it from JSON keys such as ProductId and Price. It turns that
 * offer into the domain PtPackage through unwrap, which also converts each nested installment and
 * label.
 */
package com.nordaza.domain.api.model.torrerex.packages

import com.nordaza.domain.apirx.models.packages.PtPackage
import com.google.gson.annotations.SerializedName

data class PTPackage(
    @field:SerializedName("ProductId") val productId: String,
    @field:SerializedName("OrderId") val orderId: String?,
    @field:SerializedName("Active") val active: Boolean,
    @field:SerializedName("Description") val description: String?,
    @field:SerializedName("PriceDiscounted") val priceDiscounted: Float,
    @field:SerializedName("DiscountComment") val discountComment: String?,
    @field:SerializedName("ExpressBankLink") val expressBankLink: String?,
    @field:SerializedName("ImageLink") val imageLink: String?,
    @field:SerializedName("InstallmentAvailable") val installmentAvailable: Boolean,
    @field:SerializedName("InstallmentPrices") val installmentPrices: List<PTInstallment>?,
    @field:SerializedName("Labels") val labels: List<PTLabel>,
    @field:SerializedName("DiscountPercentage") val discountPercentage: Float?,
    @field:SerializedName("Price") val price: Float,
    @field:SerializedName("Subtitle") val subtitle: String,
    @field:SerializedName("Title") val title: String,
    @field:SerializedName("ItemsNumber") val itemsNumber: Int,
    @field:SerializedName("ValidPeriod") val validPeriod: Int
) {
    /**
     * toInt truncates prices and the discount percentage rather than rounding them, so 19.99
     * becomes 19.
     */
    fun unwrap(): PtPackage {
        // The arguments are positional. Title and subtitle share a type, as do validPeriod and
        // itemsNumber, so a change in PtPackage's parameter order would still compile but mix them
        // up. A null description or image becomes an empty string and null installments become an
        // empty list, while a null discount stays null.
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
