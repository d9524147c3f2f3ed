/*
 * Supplies the PackagesViewModel for PackagesActivity's lazy delegate. invoke asks
 * ViewModelProviders for the model scoped to the given activity, built with that activity's own
 * factory, so an instance already stored for that activity is returned instead of a new one.
 */
package com.nordaza.fitnessworld.packages;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.dialog.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import packages.ui.PackagesViewModel;

import app.ui.base.ObservingActivity;

public final class PackagesViewModelInitializer extends Lambda implements Function0 {
    public final ObservingActivity activity;

    @Override
    public Object invoke() {
        ObservingActivity activity = this.activity;
        ViewModelProvider.Factory viewModelFactory = activity.getViewModelFactory();
        return (BaseViewModel)ViewModelProviders.of(activity, viewModelFactory).get(PackagesViewModel.class);
    }

    public PackagesViewModelInitializer(ObservingActivity activity) {
        super(0);
        this.activity = activity;
    }
}
