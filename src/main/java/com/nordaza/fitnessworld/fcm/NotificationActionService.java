/*
 * Handles taps on the action buttons of a pushed notification. The starting intent carries a
 * wrapped RemoteNotification, an action string, and the tray tag and id. onStartCommand unwraps
 * the notification and cancels its tray entry. It then reads an id from the notification's data
 * map and passes it to either a challenge sign-up call or the buddy repository, handing the
 * service itself to the callback. Missing input or an unknown action stops the service at once.
 */
package com.nordaza.fitnessworld.fcm;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import api2.ApiCallback;
import api2.ApiServices;

import app.repository.BuddyRepository;

import buddies.BuddyCallback;

import challenges.JoinChallengeCallback;

import java.util.Objects;

import org.parceler.Parcels;

import provider.RepositoryProvider;

public class NotificationActionService extends Service {

    public static final int NO_FLAGS = 0;

    /**
     * Binding is not supported, so null tells the system there is no binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate(){
        super.onCreate();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        // The extra must hold a Parceler wrapper such as RemoteNotification$$Parcelable, and
        // Parcels.unwrap returns the RemoteNotification inside it.
        final RemoteNotification notification = (RemoteNotification) Parcels.unwrap(intent.getParcelableExtra("notification"));
        final String action = intent.getAction();
        if(notification == null || action == null){
            stopSelf();
            return Service.START_NOT_STICKY;
        }

        String tag = intent.getStringExtra("notification_tag");
        // The tray entry is cancelled by this tag and id pair together; the id defaults to 0 when
        // the extra is absent.
        int notificationId = intent.getIntExtra("notification_id", 0);

        //clear out the notifications from the tray
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null) {
            notificationManager.cancel(tag, notificationId);
        }
        Objects.toString(notification);

        // "join_challenge" needs both the challenge id and the challenge type. "accept_buddy" and
        // "decline_buddy" share the buddy id lookup and differ only in the repository call and in
        // the third BuddyCallback argument, 0 or 1.
        switch(action) {
            case "join_challenge":
                String slug = notification.getData().get(RemoteNotification.PAYLOAD_KEY_CHALLENGE_ID);
                String challengeType = notification.getData().get(RemoteNotification.PAYLOAD_KEY_CHALLENGE_TYPE);
                if (slug != null && challengeType != null) {
                    ApiServices apiServices = RepositoryProvider.getApiServices();
                    int challengeId = Integer.parseInt(slug);
                    JoinChallengeCallback callback = new JoinChallengeCallback(this, challengeType, challengeId);
                    apiServices.api.signUpChallenge(challengeType, challengeId).enqueue(new ApiCallback<>(callback));
                } else {
                    stopSelf();
                }
                break;
            case "accept_buddy":
            case "decline_buddy":
                String id = notification.getData().get(RemoteNotification.PAYLOAD_KEY_BUDDY_ID);
                if (id == null) {
                    stopSelf();
                } else {
                    int userId = Integer.parseInt(id);
                    BuddyRepository repository = new BuddyRepository();
                    if(action.equals("accept_buddy")){
                        repository.acceptRequest(userId, new BuddyCallback(this, userId, 0));
                    } else if(action.equals("decline_buddy")){
                        repository.declineRequest(userId, new BuddyCallback(this, userId, 1));
                    }
                }
                break;
            default:
                stopSelf();
                break;
        }
        // With START_NOT_STICKY, the system does not restart the service after its process is
        // killed unless a new intent arrives.
        return Service.START_NOT_STICKY;
    }
}
