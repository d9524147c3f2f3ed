/*
 * Error callback tied to a CenterPickerViewModel. Each Throwable it gets is logged through
 * EventBusUtils.logError with that view model.
 */
package com.nordaza.fitnessworld.booking.centerpicker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import events.EventBusUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final CenterPickerViewModel viewModel;

    public ErrorLogHandler(CenterPickerViewModel centerPickerViewModel) {
        super(1);
        this.viewModel = centerPickerViewModel;
    }

    @Override
    public Unit invoke(Throwable error) {
        Throwable throwable = error;
        // Throws on a null error, before the log call runs.
        Intrinsics.checkNotNullParameter(throwable, "it");
        EventBusUtils.logError(this.viewModel, throwable, null, 2);
        return Unit.INSTANCE;
    }
}
