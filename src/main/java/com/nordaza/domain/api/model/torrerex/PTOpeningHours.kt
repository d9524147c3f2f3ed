/*
 * Converts one opening-hours entry read from JSON into the app's OpeningHours, formatting each of
 * its four nullable Date fields as a 24-hour time string through DateUtil.formatTime24h.
 */
package com.nordaza.domain.api.model.torrerex

import com.nordaza.domain.api.model.OpeningHours
import com.google.gson.annotations.SerializedName
import java.util.Date
import app.util2.DateUtil

data class PTOpeningHours(
    @SerializedName("OpeningTime") val openingTime : Date?,
    @SerializedName("ClosingTime") val closingTime : Date?,
    @SerializedName("Name") val name : String?,
    @SerializedName("StaffedFrom") val staffedFrom : Date?,
    @SerializedName("StaffedUntil") val staffedUntil : Date?
) {

    fun unwrap(): OpeningHours {
        // Every converted entry gets the fixed id -1; name passes through, null included.
        return OpeningHours(
            -1,
            name = name,
            opening = DateUtil.formatTime24h(openingTime),
            closing = DateUtil.formatTime24h(closingTime),
            staffedFrom = DateUtil.formatTime24h(staffedFrom),
            staffedUntil = DateUtil.formatTime24h(staffedUntil),
        )
    }
}
