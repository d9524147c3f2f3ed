/*
 * Supplies the GDPR screen's lazy presenter by building a GdprTextPresenter for the stored
 * activity when invoked.
 */
package com.nordaza.fitnessworld.gdpr;

import app.base.ViewModelActivity;
import app.activity.callbacks.ViewModelUtil;
import app.gdpr.GdprTextPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelGetter extends Lambda implements Function0 {

    public final ViewModelActivity activity;

    @Override
    public Object invoke() {
        ViewModelActivity host = this.activity;
        // The host is passed as both arguments, and the result is cast by the caller.
        return ViewModelUtil.createViewModel(host, host, GdprTextPresenter.class);
    }

    public ViewModelGetter(ViewModelActivity activity) {
        // The arity 0 matches Function0's no-argument invoke.
        super(0);
        this.activity = activity;
    }
}
