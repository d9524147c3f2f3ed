/*
 * Orders time slots by their premium flag, non-premium before premium, because compareValues ranks
 * false below true; slots with equal flags compare as 0.
 */
package com.nordaza.fitnessworld.booking.bookingdetail;

import com.nordaza.domain.api.model.TimeSlot;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimeSlotPremiumComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        boolean isPremiumA = ((TimeSlot) a).isPremium();
        boolean isPremiumB = ((TimeSlot) b).isPremium();
        return ComparisonsKt.compareValues(isPremiumA, isPremiumB);
    }
}
