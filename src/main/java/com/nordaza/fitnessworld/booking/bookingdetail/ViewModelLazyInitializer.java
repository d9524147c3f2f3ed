package com.nordaza.fitnessworld.booking.bookingdetail;

import app.base.ViewModelActivity;
import app.booking.actions.BookingDetailViewModel;
import app.dialog.BaseViewModel;
import app.activity.callbacks.ViewModelUtil;

import xi.a_2;

import yi.j_2;

/**
 * Invoked through lazyValue when getViewModel first needs it. The activity is passed as both
 * arguments to createViewModel.
 */
public final class ViewModelLazyInitializer extends j_2 implements a_2 {
    public final ViewModelActivity activity;

    @Override
    public Object invoke() {
        BaseViewModel instance = (BaseViewModel) ViewModelUtil.createViewModel(this.activity, this.activity, BookingDetailViewModel.class);
        return instance;
    }

    public ViewModelLazyInitializer(ViewModelActivity activity) {
        super(0);
        this.activity = activity;
    }
}
