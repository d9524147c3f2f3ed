package com.nordaza.fitnessworld.booking.centerpicker;

import checks.NullChecks;

import core.VoidValue;

import errors.ErrorLogger;

import functions.Callback;

import lambdas.BaseLambda;

/**
 * Error callback that logs the failure against the view model; the error must not be null.
 */
public final class CentersErrorReporter extends BaseLambda implements Callback<Throwable, VoidValue> {
    public final CenterPickerViewModel viewModel;

    public CentersErrorReporter(CenterPickerViewModel centerPickerViewModel) {
        super(1);
        this.viewModel = centerPickerViewModel;
    }

    @Override
    public VoidValue invoke(Throwable error) {
        Throwable throwable = error;
        NullChecks.checkNotNullParameter(throwable, "it");
        // The view model is passed as the first argument to the logger.
        ErrorLogger.logError(this.viewModel, throwable, null, 2);
        return VoidValue.INSTANCE;
    }
}
