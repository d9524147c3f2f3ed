/*
 * Error callback for the clear-all chain in ActivityPickerViewModel: it logs the Throwable through
 * EventBusUtils against the stored view model and returns Unit, leaving the picker list as it was.
 */
package com.nordaza.fitnessworld.booking.activitypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import events.EventBusUtils;

public final class ActivityErrorLogger extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {

        Throwable error = (Throwable) p1;

        EventBusUtils.logError(ActivityErrorLogger.this.viewModel, error, null, 2);
        return Unit.INSTANCE;
    }

    public ActivityErrorLogger(ActivityPickerViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final ActivityPickerViewModel viewModel;
}
