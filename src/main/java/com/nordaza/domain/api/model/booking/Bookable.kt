/*
 * The shared view of a bookable class or event: its date range, center, texts and booked state.
 */
package com.nordaza.domain.api.model.booking

import com.nordaza.domain.api.model.center.Center
import com.nordaza.domain.apirx.models.HasDateRange

interface Bookable : HasDateRange {
    /**
     * The only member here that can be reassigned.
     */
    var center: Center?

    val description: String?

    val id: Int

    val imageUrl: String?

    val instructorName: String?

    val roomName: String?

    val title: String?

    val isBooked: Boolean

    val isEvent: Boolean
}
