/*
 * Supplies the search and class-category view model on demand. invoke asks
 * ViewModelUtil.createViewModel for an ActivityCentersLoader, passing the stored activity in both
 * of its first two positions. NewBookingActivity wraps it in a lazy that backs its getViewModel.
 */
package com.nordaza.fitnessworld.booking;

import app.base.ViewModelActivity;

import app.booking.ui.ActivityCentersLoader;

import app.activity.callbacks.ViewModelUtil;

import app.dialog.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchViewModelLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ViewModelActivity activity;

    @Override
    public final Object invoke() {
        ViewModelActivity viewModelActivity = this.activity;
        return (BaseViewModel) ViewModelUtil.createViewModel(viewModelActivity, viewModelActivity, ActivityCentersLoader.class);
    }

    public SearchViewModelLookup(ViewModelActivity viewModelActivity) {
        super(0);
        this.activity = viewModelActivity;
    }
}
