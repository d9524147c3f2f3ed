/*
 * Builds the Cast framework configuration for the app. The media notification and the expanded
 * controller both open CastExpandedControlActivity, and media button intents go to the framework's
 * MediaIntentReceiver. The session settings resume saved sessions, enable reconnection and leave
 * the receiver app running when a session ends.
 */
package com.nordaza.fitnessworld.cast;

import android.content.Context;

import com.nordaza.fitnessworld.views.videoplayer.CastExpandedControlActivity;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

public final class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions.Builder notificationOptions = new NotificationOptions.Builder();
        // Tapping the media notification opens the same activity that is set below as the expanded
        // controller.
        notificationOptions.setTargetActivityClassName(CastExpandedControlActivity.class.getName());
        NotificationOptions notificationOptions1 = notificationOptions.build();
        new NotificationOptions.Builder().build();
        String expandedControllerActivity = CastExpandedControlActivity.class.getName();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder().setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver")
                .setExpandedControllerActivityClassName(expandedControllerActivity).setNotificationOptions(notificationOptions1).build();
        ArrayList<String> supportedNamespaces = new ArrayList<>();
        LaunchOptions launchOptions = new LaunchOptions();
        // The namespace list is empty, so no custom message channels are declared. The volume
        // delta of about 0.05 is the step used on devices older than Ice Cream Sandwich.
        return new CastOptions.Builder().setReceiverApplicationId("YOUR_CAST_APP_ID").setSupportedNamespaces(supportedNamespaces).setStopReceiverApplicationWhenEndingSession(false).setLaunchOptions(launchOptions).setResumeSavedSession(true).setCastMediaOptions(mediaOptions).setEnableReconnectionService(true)
                .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806).build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // An empty list means no session providers are added beyond the default Cast one.
        return new ArrayList<>();
    }
}
