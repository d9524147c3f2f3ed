/*
 * Error callback for a CenterPickerViewModel stream. It logs each Throwable it receives through
 * EventBusUtils.logError against the view model it was built with.
 */
package com.nordaza.fitnessworld.booking.centerpicker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import events.EventBusUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CentersErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final CenterPickerViewModel viewModel;

    public CentersErrorHandler(CenterPickerViewModel centerPickerViewModel) {
        super(1);
        this.viewModel = centerPickerViewModel;
    }

    @Override
    public Unit invoke(Throwable error) {
        Throwable throwable = error;
        // A null error throws here before anything is logged.
        Intrinsics.checkNotNullParameter(throwable, "it");
        EventBusUtils.logError(this.viewModel, throwable, null, 2);
        return Unit.INSTANCE;
    }
}
