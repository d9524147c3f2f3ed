/*
 * Cast controller screen built on the Cast framework's ExpandedControllerActivity, adding a menu
 * with a Cast button and a static factory for its launch Intent.
 */
package com.nordaza.fitnessworld.views.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import com.nordaza.fitnessworld.R;

import com.google.android.gms.cast.framework.CastButtonFactory;

import app.booking.ui.ActivityIntents;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CastExpandedControlActivity extends ExpandedControllerActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that forwards to the companion, so Java callers need not go through
     * Companion.
     */
    public static final Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cast_expanded, menu);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.castItem);
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            return ActivityIntents.newIntent(context, "context", context, CastExpandedControlActivity.class);
        }
    }
}
