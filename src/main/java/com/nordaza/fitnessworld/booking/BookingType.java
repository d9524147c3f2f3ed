/*
 * Enumerates the five kinds of booking that the booking code distinguishes.
 */
package com.nordaza.fitnessworld.booking;

public enum BookingType {
    ACTIVITY,
    CENTER,
    DAY,
    BUDDY,
    PERSONAL_TRAINER,
}
