package com.nordaza.fitnessworld.booking.activitydescription;

import app.util2.AppUtilsKt;

import com.nordaza.domain.apirx.models.booking.Activity;

import core.VoidResult;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import lang.NullChecks;

/**
 * Starts the video player for the activity's video URL on each event. It does nothing when the
 * activity has no video URL.
 */
public final class VideoLinkHandler extends LambdaBase implements UnaryFunction {
    public final Activity activity;
    public final ActivityDescriptionActivity descriptionActivity;

    public VideoLinkHandler(Activity activity, ActivityDescriptionActivity descriptionActivity) {
        super(1);
        this.activity = activity;
        this.descriptionActivity = descriptionActivity;
    }

    @Override
    public Object invoke(Object unit) {
        NullChecks.checkParameterNotNull((VoidResult) unit, "it");
        if (activity.getVideoUrl() != null) {
            AppUtilsKt.startVideoPlayer(descriptionActivity, activity.getVideoUrl());
        }
        return VoidResult.INSTANCE;
    }
}
