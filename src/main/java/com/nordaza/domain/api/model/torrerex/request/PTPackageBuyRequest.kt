/*
 * Gson request body for buying a package: product, member, price and payment method, plus optional
 * installments and purchase id. The enums control the exact strings written for payment method and
 * package type.
 */
package com.nordaza.domain.api.model.torrerex.request

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, installments and purchaseId are left out of the JSON while null.
 */
data class PTPackageBuyRequest(
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("PaymentMethod")
    val paymentMethod: PTPaymentMethod,
    @SerializedName("MemberId")
    val memberId: String,
    @SerializedName("Price")
    val price: Float,
    @SerializedName("Installments")
    val installments: String? = null,
    @SerializedName("Type")
    val type: PTPackageType = PTPackageType.TorreRex,
    @SerializedName("PurchaseId")
    val purchaseId: String? = null,
) {
    /**
     * Each constant is sent under its SerializedName name rather than the Kotlin name.
     */
    enum class PTPaymentMethod {
        @SerializedName("FULL_PAYMENT")
        Full,

        @SerializedName("EXTERNAL_LOAN")
        ExternalLoan,
    }

    /**
     * With a single constant, the default for type is the only value a caller can pass, and it is
     * sent as PERSONAL_TRAINING.
     */
    enum class PTPackageType {
        @SerializedName("PERSONAL_TRAINING")
        TorreRex,
    }
}
