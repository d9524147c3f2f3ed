/*
 * Zero-argument factory that ActivityDescriptionActivity passes to its lazy view-model delegate;
 * invoking it creates an ActivityDescriptionViewModel for the captured activity through
 * ViewModelUtil.
 */
package com.nordaza.fitnessworld.booking.activitydescription;

import app.activity.detail.ActivityDescriptionViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.dialog.BaseViewModel;

import app.base.ViewModelActivity;

import app.activity.callbacks.ViewModelUtil;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelActivity activity;

    public ViewModelInitializer(ViewModelActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The result is typed as BaseViewModel here, and getViewModel casts it back.
        return (BaseViewModel) ViewModelUtil.createViewModel(activity, this.activity, ActivityDescriptionViewModel.class);
    }
}
