/*
 * Handles the buttons on notification rows. The adapter creates one listener per button with an
 * action code. onClick reaches NotificationsActivity through the adapter's action handler to
 * accept or decline a buddy request, open a challenge, or open add-on details. Codes 0 and 1 show
 * a loading overlay first and then run the request through the activity's holder, which reports
 * back through a NotificationsCallback.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.util2.DialogUtils;
import app.activity.callbacks.NotificationsCallback;

import com.nordaza.domain.api.model.Notification;
import com.nordaza.fitnessworld.NotificationsActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;
import com.nordaza.fitnessworld.mydevelopment.AddonDetailsActivity;

public final class NotificationClickListener implements View.OnClickListener {

  public final NotificationsAdapter adapter;
  public final Notification notification;
  public final int actionType;

  public NotificationClickListener(NotificationsAdapter adapter, Notification notification, int actionType) {
    this.actionType = actionType;
    this.adapter = adapter;
    this.notification = notification;
  }

  @Override
  public void onClick(View v) {
    NotificationsActivity activity;

    switch (this.actionType) {
      case 0:
        int buddyId = notification.getBuddyId();
        activity = (NotificationsActivity) adapter.actionHandler;

        DialogUtils.showLoadingOverlay(activity, true);
        activity.holder.acceptRequest(buddyId, new NotificationsCallback(activity, 2));
        break;

      case 1:
        buddyId = notification.getBuddyId();
        activity = (NotificationsActivity) adapter.actionHandler;

        DialogUtils.showLoadingOverlay(activity, true);
        activity.holder.declineRequest(buddyId, new NotificationsCallback(activity, 1));
        break;

      case 2:
        String challengeType = notification.getAction().getChallengeType();
        // The challenge id is boxed to Integer for createIntent. The action must be non-null; the
        // adapter checks this before it binds code 2.
        int challengeId = notification.getAction().getChallengeId();
        activity = (NotificationsActivity) adapter.actionHandler;

        activity.launchActivity(
            ChallengeDetailActivity.createIntent(activity, challengeType, Integer.valueOf(challengeId)), 2);
        break;

      default:
        notification.getAction();
        activity = (NotificationsActivity) adapter.actionHandler;

        Intent intent = new Intent(activity, AddonDetailsActivity.class);
        // Every code above 2 opens add-on details for the fixed add-on name "ALL IN", whatever the
        // notification's action holds, with request code 950.
        intent.putExtra("extra_addon_exerp_name", "ALL IN");
        activity.launchActivityForResult(intent, 950, 2);
        break;
    }
  }
}
