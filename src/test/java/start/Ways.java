package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import com.nordaza.fitnessworld.buddies.MyBuddiesActivity;
import com.nordaza.fitnessworld.centers.CentersActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengesListActivity;
import com.nordaza.fitnessworld.news.ArchivedNewsItemsActivity;
import com.nordaza.fitnessworld.news.NewsItemActivity;
import com.nordaza.fitnessworld.onboarding.OnboardingQuestionsActivity;
import com.nordaza.fitnessworld.user.ProfileActivity;
import com.nordaza.fitnessworld.user.SettingsActivity;
import com.nordaza.fitnessworld.workouts.ActiveWorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutSessionActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeMenuJobTest;

/** The ways of the job tests to a screen, each written once: member 1001 logs in and goes there as the app leads. */
public final class Ways {
    private Ways() {
    }

    /** Taps the text, a second after the last tap as a member does, and follows the screen it opens. */
    public static Activity follow(AppDriver app, String text) throws Exception {
        HomeMenuJobTest.pause(app);
        app.click(text);
        app.waitForScreen(3000);
        app.settle(1000);
        return app.current;
    }

    /** On home: scrolls the menu grid to the item and taps it. */
    public static Activity homeMenu(AppDriver app, int position, String title) throws Exception {
        for (View view : app.find(RecyclerView.class)) {
            if (view instanceof com.nordaza.fitnessworld.widgets.MainMenuRecyclerView) {
                ((RecyclerView) view).scrollToPosition(position);
            }
        }
        follow(app, title);
        app.settle(500);
        return app.current;
    }

    /** Logs in and opens the home menu's item. */
    public static Activity fromHome(AppDriver app, int position, String title) throws Exception {
        app.loginToHome("1001", "test1234");
        return homeMenu(app, position, title);
    }

    /** The bookings hub. */
    public static Activity classBooking(AppDriver app) throws Exception {
        return fromHome(app, 0, "Class booking");
    }

    /** A booked class's detail, from its row in the bookings hub. */
    public static Activity bookedClass(AppDriver app, String name) throws Exception {
        classBooking(app);
        follow(app, name);
        assertEquals(BookingDetailsActivity.class, app.current.getClass());
        return app.current;
    }

    /** The class search, from the bookings hub's search button. */
    public static Activity classSearch(AppDriver app) throws Exception {
        classBooking(app);
        app.current.findViewById(R.id.new_booking).performClick();
        app.waitForScreen(3000);
        app.settle(2000);
        assertEquals(NewBookingSearchActivity.class, app.current.getClass());
        return app.current;
    }

    /** The workout programs item (behind its consent screen unless the member gave it). */
    public static Activity workoutPrograms(AppDriver app) throws Exception {
        return fromHome(app, 2, "Workout programs");
    }

    /** The workout programs, as the member who gave their consent earlier opens them. */
    public static Activity programs(AppDriver app) throws Exception {
        app.server.members.get("1001").gdpr.put("pr", true);
        workoutPrograms(app);
        assertEquals(WorkoutActivity.class, app.current.getClass());
        return app.current;
    }

    /** Before this start the member scheduled Strength basics from today, on Mondays and Thursdays. */
    public static void scheduledEarlier(AppDriver app) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(app.server.baseUrl() + "programs/store").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", okhttp3.Credentials.basic("1001", "test1234"));
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"workoutId\":11,\"startDate\":\"" + LocalDate.now()
                + "\",\"workoutDays\":{\"monday\":\"07:30\",\"thursday\":\"18:00\"}}").getBytes());
        assertEquals(200, post.getResponseCode());
    }

    /** The program scheduled earlier, from the programs list; the member let the app use the calendar before. */
    public static Activity activeProgram(AppDriver app) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        scheduledEarlier(app);
        programs(app);
        app.click("Strength basics");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(ActiveWorkoutActivity.class, app.current.getClass());
        return app.current;
    }

    /** The first session of the active program. */
    public static Activity session(AppDriver app) throws Exception {
        follow(app, "Session 1");
        assertEquals(WorkoutSessionActivity.class, app.current.getClass());
        return app.current;
    }

    /** Taps the menu item that the screen's toolbar shows, as a member does, and follows the screen it opens. */
    public static Activity toolbarItem(AppDriver app, String title) throws Exception {
        HomeMenuJobTest.pause(app);
        clickIn(app.current.findViewById(R.id.toolbar), title);
        app.waitForScreen(3000);
        return app.current;
    }

    /** The challenges list. */
    public static Activity challenges(AppDriver app) throws Exception {
        fromHome(app, 3, "Challenges");
        assertEquals(ChallengesListActivity.class, app.current.getClass());
        return app.current;
    }

    /** A challenge's detail, from its row in the list; the member reads it a while before tapping. */
    public static Activity challenge(AppDriver app, String title) throws Exception {
        follow(app, title);
        assertEquals(ChallengeDetailActivity.class, app.current.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return app.current;
    }

    /** Buddies, on the page of the tabs (0 the feed, 1 the buddies, 2 the requests). */
    public static MyBuddiesActivity buddies(AppDriver app, int page) throws Exception {
        MyBuddiesActivity buddies = (MyBuddiesActivity) fromHome(app, 7, "Buddies");
        buddies.binding.pager.setCurrentItem(page);
        app.settle(1000);
        return buddies;
    }

    /** The member leaves the screen and comes back to it: as on a device, it is stopped in between. */
    public static void returnTo(AppDriver app) throws Exception {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(app.current);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(app.current);
            InstrumentationRegistry.getInstrumentation().callActivityOnRestart(app.current);
            InstrumentationRegistry.getInstrumentation().callActivityOnStart(app.current);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(app.current);
        });
        app.settle(1000);
    }

    /** The profile, from home's profile button. */
    public static Activity profile(AppDriver app) throws Exception {
        app.loginToHome("1001", "test1234");
        follow(app, "Profile");
        assertEquals(ProfileActivity.class, app.current.getClass());
        return app.current;
    }

    /** The settings, from the profile's menu. */
    public static Activity settings(AppDriver app, Activity profile) throws Exception {
        shadowOf(profile).clickMenuItem(R.id.action_settings);
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(SettingsActivity.class, app.current.getClass());
        return app.current;
    }

    public static Activity settings(AppDriver app) throws Exception {
        return settings(app, profile(app));
    }

    /**
     * Onboarding's questions, answered up to its notifications page, for a member who has not done it (the CPR consent
     * answered already, so home goes on to load her); returns the pages' buttons.
     */
    public static List<View> onboarding(AppDriver app) throws Exception {
        app.server.members.get("1001").onboardingDone = false;
        app.server.members.get("1001").gdpr.put("ssn", true);
        app.loginToHome("1001", "test1234");
        assertEquals(OnboardingQuestionsActivity.class, app.current.getClass());
        List<View> pageButtons = app.find(ImageButton.class);
        HomeMenuJobTest.pause(app);
        pageButtons.get(0).performClick();
        for (String answer : new String[]{"Strength", "Next", "Three times a week", "Next"}) {
            HomeMenuJobTest.pause(app);
            app.click(answer);
            app.settle(300);
        }
        return pageButtons;
    }

    /** From home: the news banner's "See all news" opens its first item. */
    public static Activity newsItem(AppDriver app) throws Exception {
        app.settle(1000);
        follow(app, "See all news");
        assertEquals(NewsItemActivity.class, app.current.getClass());
        return app.current;
    }

    /** The news archive, from a news item's menu. */
    public static Activity newsArchive(AppDriver app) throws Exception {
        shadowOf(app.current).clickMenuItem(R.id.news_archive);
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(ArchivedNewsItemsActivity.class, app.current.getClass());
        return app.current;
    }

    /** The centers list, as the home menu's item opens it; the member has allowed location before. */
    public static Activity centers(AppDriver app) throws Exception {
        app.loginToHome("1001", "test1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        app.open(new Intent(app.current, CentersActivity.class));
        app.settle(2000);
        return app.current;
    }

    /** A center's detail, from its row in the list. */
    public static Activity center(AppDriver app, String name) throws Exception {
        follow(app, name);
        assertEquals(CenterDetailsActivity.class, app.current.getClass());
        return app.current;
    }

    /** The settings row that shows the title, scrolled into view. */
    public static View settingsRow(AppDriver app, String title) throws Exception {
        RecyclerView list = (RecyclerView) app.find(RecyclerView.class).get(0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            HomeMenuJobTest.pause(app);
            for (View view : app.find(TextView.class)) {
                if (title.contentEquals(((TextView) view).getText())) {
                    return (View) view.getParent();
                }
            }
        }
        throw new AssertionError("no row " + title + ": " + AppDriver.texts(app.current.getWindow().getDecorView()));
    }

    /** The switch or check box of a row. */
    public static CompoundButton toggle(View root) {
        if (root instanceof CompoundButton) {
            return (CompoundButton) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            CompoundButton found = toggle(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view under root that shows the text. */
    public static TextView showing(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = showing(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the first view under root that shows the text, or its nearest clickable parent. */
    public static void clickIn(View root, String text) {
        View target = showing(root, text);
        if (target == null) {
            throw new AssertionError("no view shows " + text + ": " + AppDriver.texts(root));
        }
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** Clicks the view that shows the text in the latest dialog on screen that shows it. */
    public static void clickInDialog(String text) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing() && showing(dialog.getWindow().getDecorView(), text) != null) {
                clickIn(dialog.getWindow().getDecorView(), text);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text + ": " + dialogTexts());
    }

    /** The texts of the dialogs on screen. */
    public static List<String> dialogTexts() {
        List<String> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.addAll(AppDriver.texts(dialog.getWindow().getDecorView()));
            }
        }
        return shown;
    }

    /** Waits up to 5 s for the current screen to finish. */
    public static void awaitFinish(AppDriver app) throws InterruptedException {
        for (int i = 0; i < 50 && !app.current.isFinishing(); i++) {
            app.settle(100);
        }
    }

    /** The request of a redirect to the address in the main frame, as a web view hands it to its client. */
    public static WebResourceRequest redirect(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
