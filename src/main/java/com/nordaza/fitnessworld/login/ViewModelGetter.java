/*
 * Supplies LoginActivity's lazy view model by building a LoginViewModel for the stored activity
 * when invoked.
 */
package com.nordaza.fitnessworld.login;

import app.activity.callbacks.ViewModelUtil;
import app.base.ViewModelActivity;
import app.login.callbacks.LoginViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelGetter extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ViewModelActivity host = this.activity;
        // The host is passed as both arguments, and the caller casts the returned object.
        return ViewModelUtil.createViewModel(host, host, LoginViewModel.class);
    }

    public ViewModelGetter(ViewModelActivity activity) {
        // The arity 0 matches Function0's no-argument invoke.
        super(0);
        this.activity = activity;
    }

    public final ViewModelActivity activity;
}
