/*
 * A Runnable that reloads the notifications screen; NotificationsCallback gives it to fetch-error
 * dialogs as the retry action.
 */
package app.activity.callbacks;

import com.nordaza.fitnessworld.NotificationsActivity;

public final class NotificationsActivityTask implements Runnable {
    public final int kind;
    public final NotificationsActivity activity;

    public NotificationsActivityTask(NotificationsActivity notificationsActivity, int i) {
        this.kind = i;
        this.activity = notificationsActivity;
    }
    @Override
    public final void run() {
        // There is only a default branch, so every kind value, such as 0, 1 or 2, reloads.
        switch (kind) {
            default:
                NotificationsActivity notificationsActivity = this.activity;
                int i = NotificationsActivity.DEFAULT_VALUE;
                notificationsActivity.loadNotifications();
                return;
        }
    }
}
