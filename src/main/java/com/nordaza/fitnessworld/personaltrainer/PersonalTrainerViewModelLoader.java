/*
 * PersonalTrainerActivity keeps it in a lazyValue, so invoke runs when getViewModel first reads
 * the Lazy and the result is reused after that.
 */
package com.nordaza.fitnessworld.personaltrainer;

import app.activity.callbacks.ViewModelUtil;
import app.base.ViewModelActivity;
import app.dialog.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import torrerex.TorreRexViewModel;

/**
 * Zero-argument factory given to lazyValue. It builds the TorreRexViewModel for the given
 * activity.
 */
public final class PersonalTrainerViewModelLoader
        extends Lambda<BaseViewModel>
        implements Function0<BaseViewModel> {
    public final ViewModelActivity activity;

    public PersonalTrainerViewModelLoader(ViewModelActivity activity) {
        // Arity 0 for Lambda, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override public BaseViewModel invoke() {
        // The activity is passed as both of the first two arguments to createViewModel.
        return (BaseViewModel) ViewModelUtil.createViewModel(activity, activity, TorreRexViewModel.class);
    }
}
