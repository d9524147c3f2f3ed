/*
 * Maps a response's voucher status and optional confirmation link from JSON, and unwrap() turns it
 * into a PackagesBought that holds just this one entry.
 */
package com.nordaza.domain.api.model.torrerex.response

import com.nordaza.domain.apirx.models.packages.PackagesBought
import com.google.gson.annotations.SerializedName

data class PTPackageBoughtResponse(
    @field:SerializedName("VoucherStatus") val voucherStatus: String,
    @field:SerializedName("ConfirmationLink") val confirmationLink: String?,
) {
    // Wraps this response as a single bought package
    fun unwrap(): PackagesBought = PackagesBought(listOf(
        PackagesBought.PackageBought(confirmationLink, voucherStatus)))
}
