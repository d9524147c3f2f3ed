/*
 * Supplies PackageDetailsActivity's lazy view model: invoke hands the activity, passed in both
 * argument positions, to ViewModelUtil.createViewModel for a PackageDetailsViewModel and returns
 * it typed as BaseViewModel.
 */
package com.nordaza.fitnessworld.packages.details;

import app.base.ViewModelActivity;

import app.dialog.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.packagedetails.PackageDetailsViewModel;

import app.activity.callbacks.ViewModelUtil;

public final class PackageDetailsViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelActivity activity;

    @Override
    public Object invoke() {
        ViewModelActivity activity = this.activity;
        return (BaseViewModel)ViewModelUtil.createViewModel(activity, activity, PackageDetailsViewModel.class);
    }

    public PackageDetailsViewModelInitializer(ViewModelActivity activity) {
        super(0);
        this.activity = activity;
    }
}
