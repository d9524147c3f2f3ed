package app.buddies;

import android.view.MotionEvent;
import android.view.View;

import app.activity.callbacks.ConfigHolder;

import kotlin.jvm.internal.Intrinsics;

import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;
import com.nordaza.fitnessworld.login.LoginActivity;

import config.AppConfig;

/**
 * Touch listener for two screens, chosen by which constructor built it. On the buddy profile it
 * forwards every touch to the main layout and returns that layout's result. On the login screen it
 * notifies the app config when a touch starts and consumes every event.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int variant;
    public final Object activity;

    public TouchListener(final BuddyProfileActivity activity) {
        this.variant = 0;
        this.activity = activity;
    }

    public TouchListener(final LoginActivity activity) {
        this.variant = 1;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        switch (variant) {
            case 0:
                return ((BuddyProfileActivity) this.activity).contentView.getMainLayout().dispatchTouchEvent(event);
            default:
                {
                    LoginActivity loginActivity = (LoginActivity) this.activity;
                    // Action 0 is MotionEvent.ACTION_DOWN, so the config is notified once per
                    // gesture, not for moves or releases.
                    if (event.getAction() == 0) {
                        AppConfig appConfig = ConfigHolder.instance;
                        // The config holder must be set before login screen touches arrive, or an
                        // uninitialized-property exception is thrown.
                        if (appConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appConfig");
                            throw null;
                        }
                        appConfig.onLoginScreenTouched(loginActivity);
                    }
                    // Returning true consumes every login touch event, including those after the
                    // initial press.
                    return true;
                }
        }
    }
}
