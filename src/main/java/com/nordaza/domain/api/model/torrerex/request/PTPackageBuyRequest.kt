package com.nordaza.domain.api.model.torrerex.request

import serialization.JsonKey

/**
 * Installments and purchaseId default to null, and type defaults to personal training, the only
 * package type defined.
 */
data class PTPackageBuyRequest(
    @JsonKey("ProductId")
    val productId: String,
    @JsonKey("PaymentMethod")
    val paymentMethod: PTPaymentMethod,
    @JsonKey("MemberId")
    val memberId: String,
    @JsonKey("Price")
    val price: Float,
    @JsonKey("Installments")
    val installments: String? = null,
    @JsonKey("Type")
    val type: PTPackageType = PTPackageType.TorreRex,
    @JsonKey("PurchaseId")
    val purchaseId: String? = null,
) {
    /**
     * Each constant is sent under its JsonKey name rather than the Kotlin name.
     */
    enum class PTPaymentMethod {
        @JsonKey("FULL_PAYMENT")
        Full,

        @JsonKey("EXTERNAL_LOAN")
        ExternalLoan,
    }

    enum class PTPackageType {
        @JsonKey("PERSONAL_TRAINING")
        TorreRex,
    }
}
