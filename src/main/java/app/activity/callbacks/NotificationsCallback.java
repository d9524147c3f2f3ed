/*
 * Handles the results of requests made from the notifications screen. onCompleted takes a yes/no
 * outcome: it hides the loading indicator, then either reloads the list or shows a fetch-error
 * dialog whose retry also reloads. onResult takes the fetched notification list, sends a reset
 * request to the server and fills the screen's adapter, hiding advertisements for an addon the
 * user cannot buy when a stored flag asks for it.
 */
package app.activity.callbacks;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.Notification;
import com.nordaza.domain.api.model.NotificationList;
import com.nordaza.fitnessworld.NotificationsActivity;

import app.api.callback.ApiCallback;
import provider.RepositoryProvider;
import login.SessionManager;
import preferences2.UserPreferences;
import app.repository.BuddyRepository;
import app.util2.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NotificationsCallback implements ApiCallback, BuddyRepository.BuddyRequestCallback {
    public final int kind;
    public final NotificationsActivity activity;

    public NotificationsCallback(NotificationsActivity notificationsActivity, int i) {
        this.kind = i;
        this.activity = notificationsActivity;
    }

    @Override
    public void onCompleted(boolean z) {
        // Both branches behave alike. They differ only in the kind given to the retry task, and
        // NotificationsActivityTask reloads for any kind.
        switch (kind) {
            case 1:
                NotificationsActivity notificationsActivity = this.activity;
                int i = NotificationsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(notificationsActivity);
                DialogUtils.hideLoading(notificationsActivity);
                if (z) {
                    notificationsActivity.loadNotifications();
                    return;
                } else {
                    DialogUtils.showFetchErrorDialog(notificationsActivity, new NotificationsActivityTask(notificationsActivity, 2));
                    return;
                }
            default:
                NotificationsActivity notificationsActivity2 = this.activity;
                int i2 = NotificationsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(notificationsActivity2);
                DialogUtils.hideLoading(notificationsActivity2);
                if (z) {
                    notificationsActivity2.loadNotifications();
                    return;
                } else {
                    DialogUtils.showFetchErrorDialog(notificationsActivity2, new NotificationsActivityTask(notificationsActivity2, 1));
                    return;
                }
        }
    }

    @Override
    public void onResult(Object obj, ApiError apiError) {
        NotificationsActivity notificationsActivity = this.activity;
        ApiResponse apiResponse = (ApiResponse) obj;
        int i = NotificationsActivity.DEFAULT_VALUE;
        Objects.requireNonNull(notificationsActivity);
        // This runs before the error check, so the reset request goes out even when the fetch
        // failed. Its reply is ignored by the empty lambda.
        RepositoryProvider.getApiServices().mainService.resetNotifications().enqueue(new api2.ApiCallback<ApiResponse<Void>>((seen, seenError) -> { }));
        DialogUtils.hideLoading(notificationsActivity);
        // Any error shows the retry dialog and leaves the adapter unchanged.
        if (apiError != null) {
            DialogUtils.showFetchErrorDialog(notificationsActivity, new NotificationsActivityTask(notificationsActivity, 0));
            return;
        }
        List<Notification> notificationList = ((NotificationList) apiResponse.getData()).getNotificationList();
        // Filtering applies only when the stored flag is true and the current user cannot buy the
        // ALL IN addon. Otherwise the list is shown as received.
        if (((UserPreferences) notificationsActivity.preferencesHolder.userPreferences).preferences.getBoolean("override_all_in_notification_display", false) && !SessionManager.instance.currentUser.canPurchaseAllInAddon()) {
            ArrayList<Notification> arrayList = new ArrayList<>();
            for (Notification notification : notificationList) {
                // A notification is dropped only when its type is "advertise" and its action names
                // the ALL IN addon. For example, an "advertise" notification with a null action is
                // kept.
                if (!(notification.getType() != null && notification.getType().equals("advertise") && notification.getAction() != null && "ALL IN".equals(notification.getAction().getAddonExerpName()))) {
                    arrayList.add(notification);
                }
            }
            notificationsActivity.adapter.setItems(arrayList);
            return;
        }
        notificationsActivity.adapter.setItems(notificationList);
    }
}
