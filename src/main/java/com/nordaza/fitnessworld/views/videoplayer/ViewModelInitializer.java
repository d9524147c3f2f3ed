/*
 * Lazy initializer for the activity's view model: invoke asks ViewModelUtil.createViewModel for a
 * VideoPlayerViewModel, passes the activity as both of its first two arguments, and returns the
 * result as a BaseViewModel.
 */
package com.nordaza.fitnessworld.views.videoplayer;

import app.base.ViewModelActivity;

import app.dialog.BaseViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.activity.callbacks.ViewModelUtil;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelActivity activity;

    public ViewModelInitializer(ViewModelActivity viewModelActivity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = viewModelActivity;
    }

    @Override
    public final BaseViewModel invoke() {
        ViewModelActivity viewModelActivity = this.activity;
        return (BaseViewModel) ViewModelUtil.createViewModel(viewModelActivity, viewModelActivity, VideoPlayerViewModel.class);
    }
}
