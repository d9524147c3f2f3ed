/*
 * Runs archive and trophy journeys against the app and the server that AppDriver runs in-process.
 * stoppedOneProgramEarlier prepares that server by posting to it directly with the member's basic
 * credentials: it stops the program Ways.scheduledEarlier left active and starts workout 12, so
 * one program is archived and another is active. Screens are reached by following visible texts
 * through Ways, and assertions read either the current screen's texts or the server's "d.active"
 * and "d.archive" store maps. The trophy test reads the sheet from the latest dialog and the share
 * intent from the application's shadow.
 */
package app.workout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.workouts.ActiveWorkoutActivity;
import com.nordaza.fitnessworld.workouts.WorkoutProgramOptionsActivity;
import com.nordaza.fitnessworld.workouts.archive.ArchivedExerciseActivity;
import com.nordaza.fitnessworld.workouts.archive.ArchivedProgramActivity;
import com.nordaza.fitnessworld.workouts.archive.ArchivedWorkoutSessionActivity;
import com.nordaza.fitnessworld.workouts.archive.WorkoutProgramArchiveActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.buddies.BuddyActionsJobTest;
import app.databinding.ImageTextCardBinding;
import app.home.HomeMenuJobTest;
import app.ui.sheet.BaseBottomSheetDialog;
import start.AppDriver;
import start.Ways;

/**
 * From the start: the archive of workout programs, opened from a program's options (its archived program,
 * sessions and exercises), and the member's own trophies (a trophy's sheet and its share).
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTrophyJobTest {
    /**
     * A new driver per test, so each journey starts from the same server state.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    /** A request of the member's own, as the app makes it, to the stand-in. */
    private void post(String path, String json) throws Exception {
        // The request goes straight to the server's base URL plus the path, bypassing the app's
        // screens.
        HttpURLConnection post = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // okhttp3.Credentials.basic builds the Basic header value from member 1001's id and
        // password.
        post.setRequestProperty("Authorization", okhttp3.Credentials.basic("1001", "test1234"));
        post.setRequestProperty("Content-Type", "application/json");
        // setDoOutput allows the body; getResponseCode then sends the request and waits, and any
        // status other than 200 fails the setup.
        post.getOutputStream().write(json.getBytes());
        assertEquals(200, post.getResponseCode());
    }

    /** Before this start the member stopped Strength basics, and now follows Fat burner. */
    @SuppressWarnings("unchecked")
    private void stoppedOneProgramEarlier() throws Exception {
        Ways.scheduledEarlier(app);
        // After scheduledEarlier, "d.active" maps each member id to that member's active programs
        // keyed by program id.
        Map<String, Map<String, Object>> active = (Map<String, Map<String, Object>>) app.server.store.get("d.active");
        // The first key of member 1001's active programs is the id stopped; it goes into the body
        // unquoted, as a JSON number.
        post("programs/stop", "{\"id\":" + active.get("1001").keySet().iterator().next() + "}");
        // Starts workout 12 from today on Tuesdays at 07:30 and Fridays at 18:00; LocalDate prints
        // as yyyy-MM-dd.
        post("programs/store", "{\"workoutId\":12,\"startDate\":\"" + LocalDate.now()
                + "\",\"workoutDays\":{\"tuesday\":\"07:30\",\"friday\":\"18:00\"}}");
    }

    private List<String> texts() {
        // Read afresh on each call because app.current changes as the test moves between screens.
        return AppDriver.texts(app.current.getWindow().getDecorView());
    }


    @Test
    @SuppressWarnings("unchecked")
    public void theArchiveShowsAStoppedProgramsSessionsAndExercises() throws Exception {
        // Calendar permissions are granted before any screen of the journey starts.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        stoppedOneProgramEarlier();
        Ways.programs(app);
        Ways.follow(app, "Fat burner");
        assertEquals(ActiveWorkoutActivity.class, app.current.getClass());
        Ways.toolbarItem(app, "Options");
        assertEquals(WorkoutProgramOptionsActivity.class, app.current.getClass());

        Ways.follow(app, "Archived programs");
        assertEquals(WorkoutProgramArchiveActivity.class, app.current.getClass());
        // The stopped program shows with "0 of 8 sessions done", while the active Fat burner must
        // not appear in the archive.
        assertTrue(texts().toString(), texts().containsAll(List.of("Strength basics", "0 of 8 sessions done")));
        assertTrue(texts().toString(), !texts().contains("Fat burner"));

        Ways.follow(app, "Strength basics");
        assertEquals(ArchivedProgramActivity.class, app.current.getClass());
        assertTrue(texts().toString(), texts().containsAll(List.of("Session 1", "Session 2")));

        // A row opens its own session.
        Ways.follow(app, "Session 1");
        assertEquals(ArchivedWorkoutSessionActivity.class, app.current.getClass());
        // The session number comes from the title "Session N" and indexes the server's sessions
        // from zero: "Session 1" reads index 0.
        int number = Integer.parseInt(app.current.getTitle().toString().replace("Session ", ""));
        List<Map<String, Object>> exercises = (List<Map<String, Object>>) archivedSessions().get(number - 1).get("exercises");
        List<String> shown = texts();
        String first = (String) exercises.get(0).get("title");
        // The first text on screen is skipped; the next six must be three exercise titles in
        // server order, each followed by "3 sets".
        assertEquals(shown.toString(), List.of(first, "3 sets", exercises.get(1).get("title"), "3 sets", exercises.get(2).get("title"), "3 sets"), shown.subList(1, 7));

        // Following the first exercise's title opens that exercise's own screen.
        Ways.follow(app, first);
        assertEquals(ArchivedExerciseActivity.class, app.current.getClass());
        assertTrue(texts().toString(), texts().contains(first));
    }

    /** Turned while it shows, the archived program stays open with its sessions. */
    @Test
    public void theArchivedProgramStaysOpenWhenTheDeviceIsTurned() throws Exception {
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        stoppedOneProgramEarlier();
        Ways.programs(app);
        Ways.follow(app, "Fat burner");
        Ways.toolbarItem(app, "Options");
        Ways.follow(app, "Archived programs");
        Ways.follow(app, "Strength basics");
        assertEquals(ArchivedProgramActivity.class, app.current.getClass());

        // recreate rebuilds the activity as a device turn would; the new current must not be
        // finishing and must still list its sessions.
        app.recreate();
        assertTrue(!app.current.isFinishing());
        assertTrue(texts().toString(), texts().containsAll(List.of("Session 1", "Session 2")));
    }

    /** The sessions of the member's archived program in the stand-in. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> archivedSessions() {
        // "d.archive" maps a member id to a list of archived programs; the first program's
        // "workoutactivity" list holds its sessions.
        Map<String, List<Map<String, Object>>> archive = (Map<String, List<Map<String, Object>>>) app.server.store.get("d.archive");
        return (List<Map<String, Object>>) archive.get("1001").get(0).get("workoutactivity");
    }

    /** The member's latest trophy, on top of the grid, opens in its sheet, which shares its picture. */
    @Test
    public void theLatestTrophysSheetShowsItAndSharesItsImage() throws Exception {
        BuddyActionsJobTest.forgetFileProviderRoots();
        app.loginToHome("1001", "test1234");
        ((androidx.recyclerview.widget.RecyclerView) app.find(androidx.recyclerview.widget.RecyclerView.class).get(0)).scrollToPosition(8);
        // The home menu list is scrolled to position 8 first, so the Trophies row is laid out and
        // can be followed.
        Ways.follow(app, "Trophies");
        assertEquals(com.nordaza.fitnessworld.trophies.TrophiesActivity.class, app.current.getClass());
        // The header's picture of the latest trophy opens it.
        HomeMenuJobTest.pause(app);
        ((com.nordaza.fitnessworld.trophies.TrophiesActivity) app.current).trophyList.getChildAt(0)
                .findViewById(com.nordaza.fitnessworld.R.id.trophy_background).performClick();
        // The wait covers the opening sheet; getLatestDialog then returns that sheet.
        app.waitForScreen(3000);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> shown = AppDriver.texts(sheet.getWindow().getDecorView());
        // The sheet shows the trophy's name, "First class", and "Reach 1".
        assertTrue(shown.toString(), shown.containsAll(List.of("First class", "Reach 1")));

        ((ImageTextCardBinding) ((BaseBottomSheetDialog) sheet).binding).imageView.performClick();
        // The wait lets the picture be prepared before the share intent is read.
        app.settle(1500);
        // The share is wrapped in a chooser; its inner intent under EXTRA_INTENT must carry the
        // picture as a content URI of the app's file provider.
        android.content.Intent chooser = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent share = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("content://com.nordaza.fitnessworld.fileprovider/pictures/trophy.png",
                share.getParcelableExtra(android.content.Intent.EXTRA_STREAM).toString());
    }
}
