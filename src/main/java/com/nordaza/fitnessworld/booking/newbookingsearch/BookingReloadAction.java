/*
 * Kotlin Function0 whose invoke calls owner.loadSavedSearches again and returns Unit.
 */
package com.nordaza.fitnessworld.booking.newbookingsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry of a failed saved-searches load.
 */
public final class BookingReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClassBookingViewModel owner;

    public BookingReloadAction(ClassBookingViewModel owner) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.loadSavedSearches();
        return Unit.INSTANCE;
    }
}
