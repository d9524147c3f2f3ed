/*
 * Error callback for typed searches in ActivityPickerViewModel; it only logs the Throwable through
 * EventBusUtils against the stored view model, so the list keeps the last shown rows.
 */
package com.nordaza.fitnessworld.booking.activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import events.EventBusUtils;

public final class ErrorLogger extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {

        Throwable error = (Throwable) p1;

        EventBusUtils.logError(ErrorLogger.this.viewModel, error, null, 2);
        return Unit.INSTANCE;
    }

    public ErrorLogger(ActivityPickerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final ActivityPickerViewModel viewModel;
}
