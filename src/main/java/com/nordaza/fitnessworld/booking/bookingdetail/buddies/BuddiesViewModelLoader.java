/*
 * Supplies the BuddiesViewModel for a lazy property. invoke builds it through
 * ViewModelUtil.createViewModel and passes the stored activity as both of the first two arguments.
 */
package com.nordaza.fitnessworld.booking.bookingdetail.buddies;

import app.base.ViewModelActivity;

import buddies.BuddiesViewModel;

import app.dialog.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.activity.callbacks.ViewModelUtil;

public final class BuddiesViewModelLoader extends Lambda implements Function0 {
    public final ViewModelActivity activity;

    public BuddiesViewModelLoader(ViewModelActivity viewModelActivity) {
        super(0);
        this.activity = viewModelActivity;
    }

    @Override
    public Object invoke() {
        ViewModelActivity viewModelActivity = this.activity;
        return (BaseViewModel) ViewModelUtil.createViewModel(viewModelActivity, viewModelActivity, BuddiesViewModel.class);
    }
}
