/*
 * Checks push handling end to end. A messaging intent is resolved to the service the manifest
 * registers and started through Robolectric, as the system would, and the resulting notification
 * is read from the shadow NotificationManager. The Accept action's PendingIntent is delivered the
 * same way, after which app.server must list the sender as a buddy with no pending request.
 * Without a logged-in member, the same message shows nothing.
 */
package com.nordaza.fitnessworld.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.ApiStandIn;
import standin.ApiStandIn.Member;
import standin.EndpointsG;
import start.AppDriver;

/** Push: a buddy request arrives as a data message, shows as a notification, and its Accept action accepts it. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Member 1003 is the sender of the buddy request, so the request and its acceptance have a
        // member to refer to.
        app.server.addMember(new Member("1003", "pw", "Cleo", "Dahl"));
    }

    /** Starts the service that the manifest registers for the intent, as the system does. */
    @SuppressWarnings("unchecked")
    private static void deliver(Intent intent) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Setting the package limits resolution to this app's services. With no matching service,
        // resolveService returns null and the next line fails.
        ResolveInfo target = context.getPackageManager().resolveService(intent.setPackage(context.getPackageName()), 0);
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(target.serviceInfo.name);
        // Creating the service and sending one start command, with flags 0 and start id 1, runs
        // the service's handling of the intent.
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    @Test
    public void aBuddyRequestIsShownAndAcceptedFromTheNotification() throws Exception {
        app.loginToHome("1001", "test1234");
        // The request must exist on the server before the push, because accepting it is checked
        // against the server's requests.
        EndpointsG.request(app.server, "1003", "1001");
        deliver(buddyRequestMessage());

        assertEquals(1, tray().size());
        Notification shown = tray().getAllNotifications().get(0);
        assertEquals("Buddy request", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Cleo Dahl wants to be your buddy", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Accept", shown.actions[0].title.toString());
        assertEquals("Decline", shown.actions[1].title.toString());

        // The saved intent behind the Accept action's PendingIntent, started as the service it
        // targets.
        deliver(shadowOf(shown.actions[0].actionIntent).getSavedIntent());
        app.settle(1500);
        assertTrue(EndpointsG.buddies(app.server, "1001").contains("1003"));
        assertTrue(EndpointsG.requests(app.server).isEmpty());
        assertEquals(0, tray().size());
    }

    @Test
    public void aMemberWhoIsNotLoggedInGetsNoNotification() throws Exception {
        app.launch();
        deliver(buddyRequestMessage());
        assertEquals(0, tray().size());
    }

    /** A data message as Firebase hands it on: its payload as the intent's extras. */
    private static Intent buddyRequestMessage() {
        return new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender")
                .putExtra("category", "category_buddy_request")
                .putExtra("type", "user_buddy_request")
                .putExtra("title", "Buddy request")
                .putExtra("body", "Cleo Dahl wants to be your buddy")
                .putExtra("buddy_id", "1003");
    }

    private static ShadowNotificationManager tray() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
