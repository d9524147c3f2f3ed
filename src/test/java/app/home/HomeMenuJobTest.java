/*
 * Logs a member in to home, walks the menu rows in order and checks that each tap started the
 * expected activity, reading the next intent recorded by Robolectric's application shadow. The
 * pause helper moves the main looper's clock past the menu's one-second tap guard, and other tests
 * here reuse it before any tap that follows another. Rows below the item list are reached by
 * scrolling past a spacer position, and each must start an ACTION_VIEW intent.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;

/** Home menu: from home, each menu item opens its screen through the navigator. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** A member's taps come more than a second apart: the menu drops a tap within a second of the last one. */
    public static void pause(AppDriver app) throws InterruptedException {
        // idleFor advances the paused main looper's clock by 1100 ms, which is 100 ms past the
        // one-second window; settle(100) then lets the app run the work that was posted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        app.settle(100);
    }

    @Test
    public void eachHomeMenuItemOpensItsScreen() throws Exception {
        Activity home = app.loginToHome("1001", "test1234");
        assertEquals(MainActivity.class, home.getClass());
        // Each pair holds a row's label and its activity class name relative to the app package.
        // The order must match the menu, because the index i is also used as the scroll position.
        String[][] items = {{"Class booking", "booking.NewBookingActivity"}, {"Personal training", "personaltrainer.PersonalTrainerActivity"},
                {"Workout programs", "workouts.WorkoutActivity"}, {"Challenges", "challengesnew.ChallengesListActivity"},
                {"My development", "mydevelopment.MyDevelopmentActivity"}, {"Statistics", "statistics.StatisticsActivity"},
                {"Buddies", "buddies.MyBuddiesActivity"}, {"Centers", "centers.CentersActivity"},
                {"Trophies", "trophies.TrophiesActivity"}, {"Shop", "partners.BrandListActivity"}};
        // The first RecyclerView found on home is taken to be the menu.
        RecyclerView menu = (RecyclerView) app.find(RecyclerView.class).get(0);
        for (int i = 0; i < items.length; i++) {
            // Scrolling to the row first gets it bound to a view, so that clicking by its text can
            // find it.
            menu.scrollToPosition(i);
            pause(app);
            app.click(items[i][0]);
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent from its own tap.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(items[i][0], "com.nordaza.fitnessworld." + items[i][1], next.getComponent().getClassName());
        }
        // Under the spacer: support and the membership terms open web pages.
        String[] pages = {"Customer support", "Membership terms"};
        for (int i = 0; i < pages.length; i++) {
            // With 10 items, position 10 is the spacer, support sits at 11 and the membership
            // terms at 12.
            menu.scrollToPosition(items.length + 1 + i);
            pause(app);
            app.click(pages[i]);
            app.settle(1000);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(pages[i], Intent.ACTION_VIEW, next.getAction());
        }
    }
}
