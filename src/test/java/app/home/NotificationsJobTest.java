package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.nordaza.fitnessworld.NotificationsActivity;
import com.nordaza.fitnessworld.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.AppDriver;
import start.Ways;

/** Notifications inbox: the bell on home shows the count of new messages and opens the member's inbox. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theBellOpensTheInbox() throws Exception {
        app.loginToHome("1001", "test1234");
        // First thing after login; the bell counts the member's new messages: one a news item and the welcome.
        Activity inbox = Ways.follow(app, "4");
        assertEquals(NotificationsActivity.class, inbox.getClass());
        List<String> texts = AppDriver.texts(inbox.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("News: Welcome to the gym app"));
        // Opening the inbox marks its messages seen.
        assertTrue(app.server.calls.contains("GET notifications/user/reset"));
        // At the next start the bell shows no count.
        Activity home = app.launch();
        app.settle(1000);
        assertTrue(app.server.calls.lastIndexOf("GET notifications/user/countnew") > app.server.calls.indexOf("GET notifications/user/reset"));
        assertEquals("", ((TextView) home.findViewById(R.id.notifications_count)).getText().toString());
    }
}
