package com.nordaza.fitnessworld.booking.centerpicker;

import checks.NullChecks;

import core.VoidValue;

import functions.Callback;

import lambdas.MethodReference;

/**
 * Bound to the view model passed in; each error goes to onLoadError on that instance.
 */
public final class InitializeErrorHandler extends MethodReference implements Callback<Throwable, VoidValue> {
    public InitializeErrorHandler(Object obj) {
        super(1, obj, CenterPickerViewModel.class, "onInitializeError", "onInitializeError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public VoidValue invoke(Throwable error) {
        Throwable throwable = error;
        // A null error throws before the view model is touched.
        NullChecks.checkNotNullParameter(throwable, "p0");
        CenterPickerViewModel.onLoadError((CenterPickerViewModel) this.receiver, throwable);
        return VoidValue.INSTANCE;
    }
}
