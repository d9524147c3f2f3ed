/*
 * Kotlin Function0 that passes its captured list of activity names to owner.loadActivitiesFor on
 * every invoke.
 */
package com.nordaza.fitnessworld.booking.newbookingsearch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry of a failed load of the chosen activities (by name).
 */
public final class BookingLabelsAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClassBookingViewModel owner;
    public final List<String> selectedActivities;

    public BookingLabelsAction(ClassBookingViewModel owner, List<String> selectedActivities) {
        super(0);
        this.owner = owner;
        // The list reference is stored, not copied, so changes made to that list before a retry
        // are what the retry loads.
        this.selectedActivities = selectedActivities;
    }

    @Override
    public Unit invoke() {
        owner.loadActivitiesFor(selectedActivities);
        return Unit.INSTANCE;
    }
}
