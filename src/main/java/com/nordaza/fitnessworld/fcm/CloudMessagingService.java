/*
 * Turns Firebase data messages into system notifications. onMessageReceived parses the payload
 * into a RemoteNotification, drops invalid messages and messages that arrive with no session, and
 * picks a tap target. It first checks the type: two types open MainActivity directly. For other
 * types it checks categoryTypePairs, and category/type combinations that are not listed get a
 * generic notification that opens MainActivity. The notifications built here go through
 * createNotificationBuilder, which also creates the channel, and then postNotification. Every
 * PendingIntent uses the current time in seconds as its request code and is immutable; activity
 * ones are also one-shot.
 */
package com.nordaza.fitnessworld.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dravivik.TokenRegistrar;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.rating.Rating;
import com.nordaza.fitnessworld.MainActivity;
import com.nordaza.fitnessworld.NotificationsActivity;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.NewBookingActivity;
import com.nordaza.fitnessworld.booking.rating.RatingActivity;
import com.nordaza.fitnessworld.buddies.MyBuddiesActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengesListActivity;
import com.nordaza.fitnessworld.news.NewsItemActivity;



import androidx.core.app.NotificationCompat;


import org.parceler.Parcels;

import login.SessionManager;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class CloudMessagingService extends FirebaseMessagingService {

    // Category/type combinations that get a dedicated notification
    public static final List<Pair<RemoteNotification.Category2, RemoteNotification.NotificationType>> categoryTypePairs = new ArrayList<>();

    /**
     * This shared session state decides both whether a notification is shown and whether a new
     * token is registered.
     */
    public SessionManager loginState = SessionManager.instance;
    public final TokenRegistrar logger = new TokenRegistrar();

    static {
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.BOOKING, RemoteNotification.NotificationType.EVENT_START_REMINDER));
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.BUDDY_REQUEST, RemoteNotification.NotificationType.USER_BUDDY_REQUEST));
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.BUDDY_REQUEST, RemoteNotification.NotificationType.USER_ACCEPTED_BUDDY_REQUEST));
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.CHALLENGE, RemoteNotification.NotificationType.BUDDY_SIGNED_UP));
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.CHALLENGE, RemoteNotification.NotificationType.CHALLENGE_OVER));
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.TROPHY, RemoteNotification.NotificationType.TROPHY_RECEIVED));
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.RATING, null));
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.NEWS_ITEM, RemoteNotification.NotificationType.NEWS_ITEM));
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.WORKOUT_PROGRAM, RemoteNotification.NotificationType.WORKOUT_PROGRAM));
        categoryTypePairs.add(new Pair<>(RemoteNotification.Category2.CLASSES_LIST, RemoteNotification.NotificationType.CLASSES_LIST));
    }

    public CloudMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String from = message.bundle.getString("from");

        if (message.getData().size() > 0) {
            Objects.toString(message.getData());
        }

        if (message.getNotification() != null) {
            String title = message.getNotification().title;
        }

        // Only pure data messages are handled; a message that carries a notification payload gets
        // none of the handling below.
        if (message.getNotification() == null && message.getData() != null) {

            RemoteNotification notification = new RemoteNotification(message.getData());
            // Validity is checked before the session, so invalid payloads are logged to
            // Crashlytics even when no user is logged in.
            if (!notification.isValidForDisplay()) {
                FirebaseCrashlytics.getInstance().log(String.format("Received invalid notification: %s", notification));
                return;
            }
            // Handling goes on when a session exists or one is still loading; with neither, the
            // message is dropped without a log.
            if (!loginState.hasSession() && !loginState.isLoading()) {
                return;
            }

            RemoteNotification.NotificationType type = notification.getType();
            // Switching on a null enum throws NullPointerException, so a missing type must return
            // before the switch.
            if (type == null) {
                String logText = String.format("Received invalid notification type: %s", notification);
                return;
            }

            PendingIntent pendingIntent;
            // These two types skip the category table and return at once. For example,
            // MAIN_MENU_ITEM with any category opens MainActivity with the menu-item extra. All
            // other types fall through to the checks below.
            switch (type) {
                case MAIN_MENU_ITEM:
                    RemoteNotification.MainMenuItem item = notification.getMainMenuItem();
                    Intent openMainActivity = new Intent(this, MainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing MainActivity
                    // in the task instead of stacking a new copy on top.
                    openMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    openMainActivity.putExtra("fitnessworld.MainActivity.MAIN_MENU_ITEM", item);
                    pendingIntent = createActivityPendingIntent(openMainActivity);
                    showNotification(notification, pendingIntent, null);
                    return;
                case ACTIVITY_TO_OPEN:
                    Integer activityId = notification.getActivityId();
                    Intent openActivity = new Intent(this, MainActivity.class);
                    openActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    openActivity.putExtra("fitnessworld.MainActivity.ACTIVITY_ID", activityId);
                    pendingIntent = createActivityPendingIntent(openActivity);
                    showNotification(notification, pendingIntent, null);
                    return;
            }

            Pair<RemoteNotification.Category2, RemoteNotification.NotificationType> pair = new Pair<>(
                    notification.getCategory(),
                    notification.getType()
            );

            // A generic notification is used when neither the exact pair nor a null-type entry for
            // the category is listed. For example, (CHALLENGE, TROPHY_RECEIVED) matches neither,
            // so it opens MainActivity. A null category never matches any entry, so the category
            // switch below is never reached with null.
            if (!categoryTypePairs.contains(pair)
                    && !categoryTypePairs.contains(new Pair<>(notification.getCategory(), null))) {
                Intent intent = MainActivity.createIntent(this);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                NotificationCompat.Builder builder = createNotificationBuilder(
                        notification,
                        createActivityPendingIntent(intent)
                );
                // A random tag with the current second as id gives each generic notification its
                // own slot, so it never replaces an earlier one.
                postNotification(UUID.randomUUID().toString(), currentTimeSeconds(), builder.build());
                return;
            }

            switch (notification.getCategory()) {
                case BOOKING:
                    if (type == RemoteNotification.NotificationType.EVENT_START_REMINDER) {
                        pendingIntent = createNotificationsPendingIntent();
                        showNotification(notification, pendingIntent, null);
                    }
                    break;
                case CHALLENGE:
                    switch (type) {
                        case CHALLENGE_OVER:
                            pendingIntent = createChallengePendingIntent(notification);
                            showNotification(notification, pendingIntent, null);
                            break;
                        case BUDDY_SIGNED_UP:
                            ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
                            // Pressing the join action sends "join_challenge" to
                            // NotificationActionService, while tapping the body opens the
                            // challenge, as for CHALLENGE_OVER.
                            actions.add(new NotificationCompat.Action(0,
                                    getString(R.string.system_notifications_join_challenge_title),
                                    createActionPendingIntent("join_challenge", notification)
                            ));

                            pendingIntent = createChallengePendingIntent(notification);
                            showNotification(notification, pendingIntent, actions);
                            break;
                        default:
                            break;
                    }
                    break;
                case BUDDY_REQUEST:
                    switch (type) {
                        case USER_BUDDY_REQUEST:
                            ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
                            actions.add(new NotificationCompat.Action(0,
                                    getString(R.string.general_accept),
                                    createActionPendingIntent("accept_buddy", notification)
                            ));
                            actions.add(new NotificationCompat.Action(0,
                                    getString(R.string.general_decline),
                                    createActionPendingIntent("decline_buddy", notification)
                            ));

                            // The page passed differs: 2 for an incoming request and 1 for an
                            // accepted one. It reaches MyBuddiesActivity as the page_identifier
                            // extra.
                            pendingIntent = createBuddiesPendingIntent(2);
                            showNotification(notification, pendingIntent, actions);
                            break;
                        case USER_ACCEPTED_BUDDY_REQUEST:
                            pendingIntent = createBuddiesPendingIntent(1);
                            showNotification(notification, pendingIntent, null);
                            break;
                        default:
                            break;
                    }
                    break;
                case TROPHY:
                    if (type == RemoteNotification.NotificationType.TROPHY_RECEIVED) {
                        pendingIntent = createNotificationsPendingIntent();
                        showNotification(notification, pendingIntent, null);
                    }
                    break;
                case RATING:
                    // A RATING message without rating data shows nothing.
                    if (notification.getRatingData() != null) {
                        Rating rating = notification.getRatingData();
                        Intent main = MainActivity.createIntent(this);
                        Intent ratingIntent = RatingActivity.IntentFactory.createIntent(this, rating);
                        // The two intents form a back stack with MainActivity under the rating
                        // screen, so Back from the rating screen lands on MainActivity.
                        pendingIntent = createActivitiesPendingIntent(new Intent[] { main, ratingIntent });
                        showNotification(notification, pendingIntent, null);
                    }
                    break;
                case NEWS_ITEM:
                    NewsItem newsItem = notification.getNewsItem();
                    if (newsItem != null) {
                        Intent main = MainActivity.createIntent(this);
                        Intent newsItemIntent = NewsItemActivity.newIntent(this, newsItem, false, true);
                        pendingIntent = createActivitiesPendingIntent(new Intent[] { main, newsItemIntent });
                        showNotification(notification, pendingIntent, null);
                    }
                    break;
                case CLASSES_LIST:
                    if (type == RemoteNotification.NotificationType.CLASSES_LIST) {
                        Intent main = MainActivity.createIntent(this);
                        Intent showBooking = NewBookingActivity.Companion.createIntent(this, true);
                        pendingIntent = createActivitiesPendingIntent(new Intent[] { main, showBooking });
                        showNotification(notification, pendingIntent, null);
                    }
                    break;
                case WORKOUT_PROGRAM:
                    if (type == RemoteNotification.NotificationType.WORKOUT_PROGRAM) {
                        // A workout-program message without a program id returns without a
                        // notification.
                        Integer id = notification.getWorkoutProgramId();
                        if (id == null) {
                            return;
                        }

                        Intent openWorkoutProgramActivity = new Intent(this, MainActivity.class);
                        openWorkoutProgramActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        openWorkoutProgramActivity.putExtra("fitnessworld.MainActivity.WORKOUT_PROGRAM_ID", id);
                        pendingIntent = createActivityPendingIntent(openWorkoutProgramActivity);
                        showNotification(notification, pendingIntent, null);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // Registration is skipped when a session exists and is not loading; it happens only when
        // there is no session or a session is still loading.
        if (loginState.hasSession() && !loginState.isLoading()) {
            return;
        }

        logger.registerToken(token);
    }

    public final PendingIntent createBuddiesPendingIntent(int page) {
        Intent main = MainActivity.createIntent(this);
        int defaultCode = MyBuddiesActivity.defaultCode;
        Intent buddiesIntent = new Intent(this, MyBuddiesActivity.class);
        buddiesIntent.putExtra("page_identifier", page);
        return createActivitiesPendingIntent(new Intent[] { main, buddiesIntent });
    }

    public final PendingIntent createChallengePendingIntent(RemoteNotification notification) {
        // Both values come from the raw data map. With both present, for example challenge_id "12"
        // and a type, the detail screen opens for challenge 12; if either is missing, the list
        // opens. A non-numeric id makes Integer.valueOf throw NumberFormatException.
        String id = notification.getData().get("challenge_id");
        String type = notification.getData().get("challenge_type");
        Intent open;
        if (id == null || type == null) {
            int defaultCode = ChallengesListActivity.defaultCode;
            open = new Intent(this, ChallengesListActivity.class);
        } else {
            open = ChallengeDetailActivity.createIntent(this, type, Integer.valueOf(id));
        }
        return createActivitiesPendingIntent(new Intent[] { MainActivity.createIntent(this), open });
    }

    public final NotificationCompat.Builder createNotificationBuilder(RemoteNotification notification, PendingIntent op) {
        String title = notification.getTitle();
        String description = notification.getBody();

        // From API 26 a notification needs an existing channel. The channel is created on every
        // build, which is harmless because creating an existing ID does not reset the user's
        // settings. The builder below repeats the same ID literal, so the two must change
        // together.
        if (Build.VERSION.SDK_INT >= 26) {
            String name = "general notifications";
            String id = "dk.brarono.fitnessworld.generic";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "dk.brarono.fitnessworld.generic");
        builder.setAutoCancel(true);
        builder.setVibrate(new long[0]);
        // Priority 1 is NotificationCompat.PRIORITY_HIGH, which covers devices below API 26 that
        // have no channel importance.
        builder.setPriority(1);
        builder.setSound(sound);
        builder.setContentTitle(title);
        builder.setContentText(description);
        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setSound(sound);
        builder.setContentIntent(op);
        NotificationCompat.Style style = new NotificationCompat.BigTextStyle();
        if (style != null) {
            builder.setStyle(style);
            style.setBuilder(builder);
        }

        return builder;
    }

    public final PendingIntent createNotificationsPendingIntent() {
        Intent main = MainActivity.createIntent(this);
        int defaultCode = NotificationsActivity.DEFAULT_VALUE;
        Intent notificationsIntent = new Intent(this, NotificationsActivity.class);
        return createActivitiesPendingIntent(new Intent[] { main, notificationsIntent });
    }

    /**
     * The system identifies a posted notification by its tag and id, so a second post with the
     * same pair replaces the first.
     */
    public final void postNotification(String tag, int id, Notification description) {
        String log = String.format("Posting notification with tag: %s; id: %d; description: %s",
                tag, id, description.toString()
        );

        NotificationManager mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mgr.notify(tag, id, description);
    }

    /**
     * actions may be null, and null entries in the list are skipped.
     */
    public final void showNotification(
            RemoteNotification notification,
            PendingIntent contentOp,
            List<NotificationCompat.Action> actions
    ) {
        NotificationCompat.Builder builder = createNotificationBuilder(notification, contentOp);

        if (actions != null) {
            for(NotificationCompat.Action notificationAction : actions) {
                if (notificationAction != null) {
                    builder.addAction(notificationAction);
                }
            }
        }

        // Payload-supplied tag and id are used here, so a repeated message with the same pair
        // updates the visible notification instead of adding another.
        postNotification(
                notification.getNotificationTag(),
                notification.getNotificationId(),
                builder.build()
        );
    }

    /**
     * Divides epoch milliseconds by 1000 and narrows to int; for example 1,700,000,000,123 ms
     * gives 1,700,000,000. The value repeats for calls within the same second.
     */
    public static int currentTimeSeconds() {
        return (int) (new Date().getTime() / 1000);
    }

    public final PendingIntent createActionPendingIntent(String action, RemoteNotification notification) {
        Intent intent = new Intent(this, NotificationActionService.class);
        intent.setAction(action);
        // The service gets the action name, the parceled notification and the same tag and id used
        // to post it, so it can address that notification.
        intent.putExtra("notification", Parcels.wrap(notification));
        intent.putExtra("notification_tag", notification.getNotificationTag());
        intent.putExtra("notification_id", notification.getNotificationId());
        // Unlike the activity PendingIntents, this service PendingIntent is not one-shot.
        return PendingIntent.getService(this, currentTimeSeconds(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public final PendingIntent createActivityPendingIntent(Intent intent) {
        // The request code changes every second, so intents that differ only in extras get
        // separate PendingIntents. FLAG_ONE_SHOT lets it fire only once.
        return PendingIntent.getActivity(
                this,
                currentTimeSeconds(),
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * The intents are started together as a stack, the last one on top, which is why each caller
     * puts MainActivity first.
     */
    public final PendingIntent createActivitiesPendingIntent(Intent[] intent) {
        return PendingIntent.getActivities(
                this,
                currentTimeSeconds(),
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
