/*
 * Kotlin Function0 that captures the view model and one booking at construction. Each invoke calls
 * owner.book on that same model, so every retry books the original class.
 */
package com.nordaza.fitnessworld.booking.newbookingsearch;

import com.nordaza.domain.api.model.booking.BookingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry of a failed booking: books the same class again.
 */
public final class BookingConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClassBookingViewModel owner;
    public final BookingModel model;

    public BookingConfirmAction(ClassBookingViewModel owner, BookingModel model) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.owner = owner;
        this.model = model;
    }

    @Override
    public Unit invoke() {
        owner.book(model);
        return Unit.INSTANCE;
    }
}
