/*
 * Zero-argument factory that BrandDetailsActivity passes to lazyValue. invoke asks ViewModelUtil
 * for a BrandDetailViewModel, passing the stored activity as both of the first two arguments.
 */
package com.nordaza.fitnessworld.partners;

import app.activity.callbacks.ViewModelUtil;
import app.base.ViewModelActivity;
import app.brands.BrandDetailViewModel;
import app.dialog.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BrandDetailsViewModelLoader extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final ViewModelActivity activity;

    public BrandDetailsViewModelLoader(ViewModelActivity activity) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override public BaseViewModel invoke() {
        return (BaseViewModel) ViewModelUtil.createViewModel(activity, activity, BrandDetailViewModel.class);
    }
}
