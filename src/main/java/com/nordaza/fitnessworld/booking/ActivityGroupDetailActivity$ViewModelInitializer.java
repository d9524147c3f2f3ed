/*
 * Supplies the activity list view model for ActivityGroupDetailActivity. It passes the activity to
 * ViewModelUtil as both owner arguments, and the activity wraps it in a lazy value, so the model
 * is built on the first getViewModel call.
 */
package com.nordaza.fitnessworld.booking;

import app.base.ViewModelActivity;

import app.activity.callbacks.ViewModelUtil;

import app.booking.ui.ActivityListViewModel;

import app.dialog.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityGroupDetailActivity$ViewModelInitializer extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ViewModelActivity activity;

    @Override
    public Object invoke() {
        ViewModelActivity owner = this.activity;
        Class viewModelClass = ActivityListViewModel.class;
        return (BaseViewModel) ViewModelUtil.createViewModel(owner, owner, viewModelClass);
    }

    public ActivityGroupDetailActivity$ViewModelInitializer(ViewModelActivity activity) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.activity = activity;
    }
}
