package com.nordaza.domain.apirx.models.packages

import android.os.Parcelable
import hb.b_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the parcel, so list element types must stay
 * writable by it; the discount fields and guid may be null.
 */
@Parcelize
data class PtPackage(
    val id: Int,
    val active: Boolean,
    val title: String,
    val subtitle: String,
    val description: String,
    val image: String,
    val price: Int,
    @field:b_2("discount_price") val discountPrice: Int?,
    @field:b_2("percentage_discount") val percentageDiscount: Int?,
    @field:b_2("discount_text") val discountText: String?,
    val installment: Boolean,
    @field:b_2("valid_weeks") val validWeeks: Int,
    @field:b_2("total_sessions") val totalSessions: Int,
    @field:b_2("installment_prices") val installmentPrices: List<InstallmentPrice>,
    val labels: List<TorreRexLabel>,
    val guid: String? = null
) : Parcelable
