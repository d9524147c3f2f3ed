package app.buddies;

import app.ui.listeners.BuddyStatusListener;

import status.RetryCallback;

/**
 * Retry action that reaches the BuddyStatusListener behind a status-error callback and repeats
 * that listener's pending action on its pending target. Both variants take the same path.
 */
public final class ReloadRunnable implements Runnable {
    public final int variant;
    public final BuddyStatusListener.BuddyStatusErrorCallback activity;

    @Override
    public final void run() {
        BuddyStatusListener.StatusHandler handler;
        switch (variant) {
            case 0:
                // The callback is expected to be a RetryCallback whose handler is a StatusHandler;
                // any other type makes the cast throw.
                handler = (BuddyStatusListener.StatusHandler) ((RetryCallback) this.activity).handler;
                break;
            default:
                handler = (BuddyStatusListener.StatusHandler) ((RetryCallback) this.activity).handler;
                break;
        }
        BuddyStatusListener listener = handler.owner;
        // The retry reuses the target and action stored on the listener from the failed attempt.
        listener.retry(listener.pendingTarget, listener.pendingAction);
    }

    public ReloadRunnable(final BuddyStatusListener.BuddyStatusErrorCallback activity, final int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
