/*
 * A bookable item that is also a named item: it narrows the name to non-null and adds a trainer,
 * session id and time slots.
 */
package com.nordaza.domain.apirx.models.booking

import com.nordaza.domain.api.model.TimeSlot
import com.nordaza.domain.api.model.booking.Bookable
import com.nordaza.domain.api.model.booking.PersonalTrainer

import app.util2.NamedItem

interface TorreRex : Bookable, NamedItem {
    val guid: String?

    override val name: String

    val personalTrainer: PersonalTrainer?

    val sessionId: Int

    val timeSlots: List<TimeSlot>?

    val typeIdentifier: String?

    val isPremium: Boolean
}
