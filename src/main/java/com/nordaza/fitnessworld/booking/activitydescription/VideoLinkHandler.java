/*
 * Callback that, for each Unit event, starts the video player with the captured activity's video
 * URL and does nothing when the activity has no video.
 */
package com.nordaza.fitnessworld.booking.activitydescription;

import app.util2.AppUtilsKt;

import com.nordaza.domain.apirx.models.booking.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLinkHandler extends Lambda implements Function1 {
    public final Activity activity;
    public final ActivityDescriptionActivity descriptionActivity;

    public VideoLinkHandler(Activity activity, ActivityDescriptionActivity descriptionActivity) {
        super(1);
        this.activity = activity;
        this.descriptionActivity = descriptionActivity;
    }

    @Override
    public Object invoke(Object unit) {
        // The event must be a non-null Unit; a null event throws before the video URL is checked.
        Intrinsics.checkNotNullParameter((Unit) unit, "it");
        if (activity.getVideoUrl() != null) {
            AppUtilsKt.startVideoPlayer(descriptionActivity, activity.getVideoUrl());
        }
        return Unit.INSTANCE;
    }
}
