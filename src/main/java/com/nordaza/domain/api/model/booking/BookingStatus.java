package com.nordaza.domain.api.model.booking;

import hb.b_2;

/**
 * Constants are parcelled by name() and restored with Enum.valueOf. Renaming one breaks reading
 * parcels that carry the old name.
 */
public enum BookingStatus {
    @b_2("BOOKED") BOOKED,
    @b_2("OVERBOOKED_WAITINGLIST") OVERBOOKED_WAITINGLIST,
    @b_2("CANCELLED_BY_CENTER") CANCELLED_BY_CENTER,
    @b_2("CANCELLED_BY_USER") CANCELLED_BY_USER,
    @b_2("CANCELLED_BY_USER_TOO_LATE") CANCELLED_BY_USER_TOO_LATE,
    @b_2("OVERBOOKED_SHOWED_UP") OVERBOOKED_SHOWED_UP,
    @b_2("BOOKED_BUT_LATE") BOOKED_BUT_LATE,
    @b_2("PARTICIPATION") PARTICIPATION,
    @b_2("BOOKED_NO_SHOW_UP") BOOKED_NO_SHOW_UP,
    @b_2("SHOWED_UP_NO_PARTICIPATIO") SHOWED_UP_NO_PARTICIPATION,
    @b_2("ATTEND") ATTEND,
    @b_2("ATTEND_CANCELLED") ATTEND_CANCELLED
}
