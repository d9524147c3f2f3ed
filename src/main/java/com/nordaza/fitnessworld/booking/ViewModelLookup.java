/*
 * Supplies the trainer detail view model on demand. invoke asks ViewModelUtil.createViewModel for
 * a PersonalTrainerDetailViewModel, passing the stored activity in both of its first two
 * positions. PersonalTrainerDetailActivity wraps it in a lazy that backs its getViewModel.
 */
package com.nordaza.fitnessworld.booking;

import app.base.ViewModelActivity;

import app.booking.ui.PersonalTrainerDetailViewModel;

import app.activity.callbacks.ViewModelUtil;

import app.dialog.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ViewModelActivity activity;

    @Override
    public final Object invoke() {
        ViewModelActivity viewModelActivity = this.activity;
        return (BaseViewModel) ViewModelUtil.createViewModel(viewModelActivity, viewModelActivity, PersonalTrainerDetailViewModel.class);
    }

    public ViewModelLookup(ViewModelActivity viewModelActivity) {
        super(0);
        this.activity = viewModelActivity;
    }
}
