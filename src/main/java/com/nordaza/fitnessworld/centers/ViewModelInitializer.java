/*
 * Supplies the lazy initializer for CenterDetailsActivity's view model. It is a no-argument
 * function whose invoke creates a CenterDetailViewModel through ViewModelUtil, passing the stored
 * activity as both arguments.
 */
package com.nordaza.fitnessworld.centers;

import app.activity.callbacks.ViewModelUtil;
import app.base.ViewModelActivity;
import app.centers.CenterDetailViewModel;
import app.dialog.BaseViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewModelActivity activity;

    public ViewModelInitializer(ViewModelActivity activity) {
        // Zero is the function's arity, which matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelActivity viewModelActivity = this.activity;
        return (BaseViewModel) ViewModelUtil.createViewModel(viewModelActivity, viewModelActivity, CenterDetailViewModel.class);
    }
}
