/*
 * Captures a view model together with the ids and flags for one center load, so that calling
 * invoke later repeats exactly that loadCenters call.
 */
package com.nordaza.fitnessworld.booking.centerpicker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class LoadCentersTask extends Lambda<Unit> implements Function0<Unit> {
    public final List<Integer> centerIds;
    public final boolean isPt;
    public final boolean trainerWarning;
    public final CenterPickerViewModel viewModel;

    public LoadCentersTask(CenterPickerViewModel centerPickerViewModel, List<Integer> list, boolean isPt, boolean trainerWarning) {
        super(0);
        this.viewModel = centerPickerViewModel;
        this.centerIds = list;
        this.isPt = isPt;
        this.trainerWarning = trainerWarning;
    }

    @Override
    public Unit invoke() {
        // Uses only the stored values, so every invocation loads with the arguments given at
        // construction.
        this.viewModel.loadCenters(this.centerIds, this.isPt, this.trainerWarning);
        return Unit.INSTANCE;
    }
}
