/*
 * Holds one package record read from JSON by Gson, with snake_case keys mapped to fields, and made
 * Parcelable so Android components can pass it along.
 */
package com.nordaza.domain.apirx.models.packages

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PtPackage(
    val id: Int,
    val active: Boolean,
    val title: String,
    val subtitle: String,
    val description: String,
    val image: String,
    val price: Int,
    @field:SerializedName("discount_price") val discountPrice: Int?,
    @field:SerializedName("percentage_discount") val percentageDiscount: Int?,
    @field:SerializedName("discount_text") val discountText: String?,
    val installment: Boolean,
    @field:SerializedName("valid_weeks") val validWeeks: Int,
    @field:SerializedName("total_sessions") val totalSessions: Int,
    @field:SerializedName("installment_prices") val installmentPrices: List<InstallmentPrice>,
    val labels: List<TorreRexLabel>,
    val guid: String? = null
) : Parcelable
