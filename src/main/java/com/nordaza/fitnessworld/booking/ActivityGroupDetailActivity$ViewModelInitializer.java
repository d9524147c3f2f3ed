package com.nordaza.fitnessworld.booking;

import app.base.ViewModelActivity;

import app.activity.callbacks.ViewModelUtil;

import app.booking.ui.ActivityListViewModel;

import app.dialog.BaseViewModel;

import xi.a_2;

import yi.j_2;

/**
 * Creates the ActivityListViewModel for the lazy value in ActivityGroupDetailActivity.
 */
public final class ActivityGroupDetailActivity$ViewModelInitializer extends j_2 implements a_2 {
    public final ViewModelActivity activity;

    @Override
    public Object invoke() {
        ViewModelActivity owner = this.activity;
        Class viewModelClass = ActivityListViewModel.class;
        // The activity is passed in both owner positions.
        return (BaseViewModel) ViewModelUtil.createViewModel(owner, owner, viewModelClass);
    }

    public ActivityGroupDetailActivity$ViewModelInitializer(ViewModelActivity activity) {
        super(0);
        this.activity = activity;
    }
}
