/*
 * Supplies the lazy factory behind BookingDetailsActivity.viewModelDelegate. When invoked, it
 * builds a BookingDetailViewModel for the stored activity through ViewModelUtil.createViewModel.
 */
package com.nordaza.fitnessworld.booking.bookingdetail;

import app.base.ViewModelActivity;
import app.booking.actions.BookingDetailViewModel;
import app.dialog.BaseViewModel;
import app.activity.callbacks.ViewModelUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelLazyInitializer extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ViewModelActivity activity;

    @Override
    public Object invoke() {
        // The same activity is passed as both arguments. The result is returned typed as
        // BaseViewModel, and getViewModel casts it back.
        BaseViewModel instance = (BaseViewModel) ViewModelUtil.createViewModel(this.activity, this.activity, BookingDetailViewModel.class);
        return instance;
    }

    public ViewModelLazyInitializer(ViewModelActivity activity) {
        super(0);
        this.activity = activity;
    }
}
