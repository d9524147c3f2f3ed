/*
 * Kotlin Function0 that captures the view model and one booking at construction. Each invoke calls
 * owner.cancel on that same model, so every retry cancels the original booking.
 */
package com.nordaza.fitnessworld.booking.newbookingsearch;

import com.nordaza.domain.api.model.booking.BookingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry of a failed cancellation: cancels the same booking again.
 */
public final class BookingDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClassBookingViewModel owner;
    public final BookingModel model;

    public BookingDismissAction(ClassBookingViewModel owner, BookingModel model) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.owner = owner;
        this.model = model;
    }

    @Override
    public Unit invoke() {
        owner.cancel(model);
        return Unit.INSTANCE;
    }
}
