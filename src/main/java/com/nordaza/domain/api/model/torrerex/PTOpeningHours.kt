package com.nordaza.domain.api.model.torrerex

import com.nordaza.domain.api.model.OpeningHours
import hb.b_2
import java.util.Date
import util.formatTime24h

data class PTOpeningHours(
    @b_2("OpeningTime") val openingTime : Date?,
    @b_2("ClosingTime") val closingTime : Date?,
    @b_2("Name") val name : String?,
    @b_2("StaffedFrom") val staffedFrom : Date?,
    @b_2("StaffedUntil") val staffedUntil : Date?
) {

    /**
     * Every entry gets -1 as its first argument. Each nullable time goes straight to
     * formatTime24h, which accepts a nullable Date receiver.
     */
    fun unwrap(): OpeningHours {
        return OpeningHours(
            -1,
            description = name,
            opens = openingTime.formatTime24h(),
            closes = closingTime.formatTime24h(),
            staffedFrom = staffedFrom.formatTime24h(),
            staffedUntil = staffedUntil.formatTime24h(),
        )
    }
}
