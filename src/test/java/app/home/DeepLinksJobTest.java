/*
 * Opens the app from outside the way the system would, once the member is signed in to home. Web
 * links are resolved through the manifest's BROWSABLE filters, and push data messages are
 * delivered to the app's messaging service. Each path must land on MainActivity, which then opens
 * the class description, trophies screen or workout-program detail the link or push names.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.nordaza.fitnessworld.MainActivity;
import com.nordaza.fitnessworld.booking.activitydescription.ActivityDescriptionActivity;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;

/** Links and push extras that the home screen (MainActivity) opens, and the Body Bike app's result. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** A link as the system hands it on: to the activity that the manifest registers for it. */
    private Activity follow(String link) throws Exception {
        // Adds the BROWSABLE category as a browser would, so only filters that accept web links
        // match, and the assertion fails with the link as its message if that is not MainActivity.
        Application context = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = context.getPackageManager().resolveActivity(view, 0);
        assertEquals(link, MainActivity.class.getName(), target.activityInfo.name);
        return app.open(view.setClassName(context, target.activityInfo.name));
    }

    /** Delivers a data message to the push service and returns the intent that its notification starts when tapped. */
    @SuppressWarnings("unchecked")
    private Intent push(String... payload) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The message carries the messaging action, is limited to this package, and has a sender,
        // title and body; payload extras are added on top.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName())
                .putExtra("from", "sender").putExtra("title", "News").putExtra("body", "Open it");
        // Payload entries come in key-value pairs, so an odd count throws on the missing value.
        for (int i = 0; i < payload.length; i += 2) {
            message.putExtra(payload[i], payload[i + 1]);
        }
        NotificationManager tray = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing the tray first makes the first notification afterwards the one this message
        // posted.
        tray.cancelAll();
        // The service is found by the messaging action in the manifest, then built and sent the
        // message with flags 0 and start id 1.
        ResolveInfo target = context.getPackageManager().resolveService(message, 0);
        Robolectric.buildService((Class<? extends Service>) Class.forName(target.serviceInfo.name), message).create().startCommand(0, 1);
        // The member taps the notification.
        shadowOf(tray).getAllNotifications().get(0).contentIntent.send();
        Intent opens = shadowOf(context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        return opens;
    }

    @Test
    public void aClassLinkOpensItsDescriptionAndAMenuLinkItsItem() throws Exception {
        app.loginToHome("1001", "test1234");
        // The "hold" path with id 201 opens the class description, checked by its "Yoga" text.
        follow("https://www.gym.example/dk2/app/hold/201");
        Activity description = app.waitForScreen(3000);
        app.settle(500);
        assertEquals(ActivityDescriptionActivity.class, description.getClass());
        assertTrue(AppDriver.texts(description.getWindow().getDecorView()).toString(),
                AppDriver.texts(description.getWindow().getDecorView()).contains("Yoga"));

        // The "hovedmenu" path names a menu item by id, here trophies.
        follow("https://www.gym.example/dk2/app/hovedmenu/trophies");
        assertEquals(TrophiesActivity.class, app.waitForScreen(3000).getClass());
    }

    @Test
    public void pushExtrasOpenAMenuItemAClassAndAWorkoutProgram() throws Exception {
        app.loginToHome("1001", "test1234");
        // The intent the notification would start is opened directly, and MainActivity routes it
        // by its type extra.
        app.open(push("type", "main_menu_item", "main_menu_item_id", "trophies"));
        assertEquals(TrophiesActivity.class, app.waitForScreen(3000).getClass());

        // Activity 101 is the class whose description shows "Spinning".
        app.open(push("type", "activity", "activity_id", "101"));
        Activity description = app.waitForScreen(3000);
        assertEquals(ActivityDescriptionActivity.class, description.getClass());
        assertTrue(AppDriver.texts(description.getWindow().getDecorView()).contains("Spinning"));

        // The program's detail needs the Cast framework, which this host lacks (README): its intent is checked.
        // so the home screen is built here without following what it starts.
        Robolectric.buildActivity(MainActivity.class, push("category", "workout_program", "type", "workout_program", "workout_program_id", "12")).setup();
        app.settle(1500);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkoutDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started detail must carry the program under the trainingProgram extra.
        assertTrue(detail.hasExtra("trainingProgram"));
    }
}
