package com.nordaza.fitnessworld.booking.centerpicker;

import core.VoidValue;

import functions.Producer;

import java.util.List;

import lambdas.BaseLambda;

/**
 * Deferred call to loadCenters with the arguments captured at construction, so a reload repeats
 * the same request.
 */
public final class LoadCentersTask extends BaseLambda implements Producer<VoidValue> {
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
    public VoidValue invoke() {
        // Runs on whatever thread invokes this task.
        this.viewModel.loadCenters(this.centerIds, this.isPt, this.trainerWarning);
        return VoidValue.INSTANCE;
    }
}
