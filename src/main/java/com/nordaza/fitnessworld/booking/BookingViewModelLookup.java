/*
 * Supplies the booking list view model on demand. invoke asks ViewModelUtil.createViewModel for a
 * ClassBookingsViewModel, passing the stored activity in both of its first two positions.
 * NewBookingActivity wraps it in a lazy, so creation waits until first use.
 */
package com.nordaza.fitnessworld.booking;

import app.base.ViewModelActivity;

import app.booking.ui.ClassBookingsViewModel;

import app.activity.callbacks.ViewModelUtil;

import app.dialog.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BookingViewModelLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ViewModelActivity activity;

    @Override
    public final Object invoke() {
        ViewModelActivity viewModelActivity = this.activity;
        return (BaseViewModel) ViewModelUtil.createViewModel(viewModelActivity, viewModelActivity, ClassBookingsViewModel.class);
    }

    public BookingViewModelLookup(ViewModelActivity viewModelActivity) {
        super(0);
        this.activity = viewModelActivity;
    }
}
