/*
 * Kotlin zero-argument function object held as a retry callback. Invoking it calls
 * owner.searchClasses(false) and returns Unit.
 */
package com.nordaza.fitnessworld.booking.newbookingsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry of a failed class search.
 */
public final class BookingCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClassBookingViewModel owner;

    public BookingCancelAction(ClassBookingViewModel owner) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.searchClasses(false);
        return Unit.INSTANCE;
    }
}
