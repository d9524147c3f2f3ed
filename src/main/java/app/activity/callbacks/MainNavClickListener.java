/*
 * Handles a click for a MainActivity, chosen by variant. Variant 0 opens ProfileActivity and any
 * other value opens NotificationsActivity, both through launchActivity with the same second
 * argument, 2.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.nordaza.fitnessworld.MainActivity;
import com.nordaza.fitnessworld.NotificationsActivity;
import com.nordaza.fitnessworld.user.ProfileActivity;

import app.ui.base.BaseActivity;

public final class MainNavClickListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;

    @Override
    public final void onClick(final View view) {
        int n = this.variant;
        switch (n) {
            // Every variant except 0 falls into this branch, so only 0 reaches the profile screen.
            default: {
                final BaseActivity activity = this.activity;
                activity.launchActivity(new Intent(activity, NotificationsActivity.class), 2);
                return;
            }
            case 0: {
                final BaseActivity activity2 = this.activity;
                activity2.launchActivity(new Intent(activity2, ProfileActivity.class), 2);
                return;
            }
        }
    }

    public MainNavClickListener(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
