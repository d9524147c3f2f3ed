package com.nordaza.fitnessworld.cast;

import android.content.Context;

import com.nordaza.fitnessworld.views.videoplayer.CastExpandedControlActivity;

import java.util.ArrayList;
import java.util.List;

import l6.g_2;

import m6.c_2;
import m6.d_2;
import m6.i_2;

import n6.a_2;
import n6.e_2;

/**
 * Supplies the Cast options. Both the notification options and the media options open
 * CastExpandedControlActivity.
 */
public final class CastOptionsProvider implements d_2 {
    @Override
    public c_2 getCastOptions(Context context) {
        e_2.a_2 notificationOptions = new e_2.a_2();
        notificationOptions.a = CastExpandedControlActivity.class.getName();
        e_2 notificationOptions1 = notificationOptions.a();
        new e_2.a_2().a();
        String expandedControllerActivity = CastExpandedControlActivity.class.getName();
        a_2 mediaOptions = new a_2("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                expandedControllerActivity, null, notificationOptions1, false, true);
        ArrayList<String> supportedNamespaces = new ArrayList<>();
        g_2 launchOptions = new g_2();
        // The 0.05000000074505806 argument is the float 0.05f widened to double.
        return new c_2("YOUR_CAST_APP_ID", supportedNamespaces, false, launchOptions, true, mediaOptions, true,
                0.05000000074505806, false, false, false);
    }

    @Override
    public List<i_2> getAdditionalSessionProviders(Context context) {
        // No additional session providers are added. The list is empty, never null.
        return new ArrayList<>();
    }
}
