/*
 * Drives a workout session of the program scheduled earlier and checks what the server's
 * "d.active" store saved afterwards. Both tests open the program's session through Ways, then read
 * exercise titles by their position in the screen's text list relative to the first "Swap" text.
 * One test swaps the first exercise and skips the second through the swap screen; the other does
 * every set by typing a weight on the keypad and marking the set done. swap opens the swap screen
 * for one row, and completion picks a set's done button counted across all exercises.
 */
package app.workout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordaza.fitnessworld.workouts.SwapExerciseActivity;
import com.nordaza.fitnessworld.workouts.WorkoutSessionActivity;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseGalleryActivity;
import com.nordaza.fitnessworld.workouts.exercises.NumberInputModalActivity;
import com.nordaza.fitnessworld.workouts.exercises.SessionCompleteInterstitialActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeMenuJobTest;
import start.AppDriver;
import start.Ways;

/**
 * From the start: the member opens the first session of the program scheduled earlier, swaps its first
 * exercise for an alternative and skips the second, on the swap screen; the stand-in holds both. Or does the
 * session: each set's weight typed on the keypad, the set marked done, until the session is complete.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseSwapJobTest {
    /**
     * A new driver per test, so each starts from the same server state.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    private void swap(int row) throws Exception {
        HomeMenuJobTest.pause(app);
        // Buttons whose text is "Swap", in find order; skip(row) picks the row-th one, so swap(1)
        // opens the second exercise's screen, and get throws if there are fewer rows.
        app.find(android.widget.Button.class).stream().filter(b -> "Swap".contentEquals(((android.widget.Button) b).getText()))
                .skip(row).findFirst().get().performClick();
        // The new screen is awaited and settled before its class is checked.
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(SwapExerciseActivity.class, app.current.getClass());
        HomeMenuJobTest.pause(app);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSessionsExerciseIsSwappedAndAnotherSkipped() throws Exception {
        // The member let the app use the calendar earlier (this phone has none).
        Ways.activeProgram(app);
        Ways.session(app);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        // Titles are taken by offset from the first "Swap" text: two before it is the first
        // exercise's title, one after it the second's.
        String first = texts.get(texts.indexOf("Swap") - 2);
        String second = texts.get(texts.indexOf("Swap") + 1);

        swap(0);
        texts = AppDriver.texts(app.current.getWindow().getDecorView());
        // The alternatives list offers "Row" and no longer shows the exercise being replaced.
        assertTrue(texts.toString(), texts.contains("Row") && !texts.contains(first));
        // Choosing Row finishes the swap screen; back then returns to the session before the next
        // swap.
        app.click("Row");
        Ways.awaitFinish(app);
        app.back();
        swap(1);
        // On the second exercise's screen the member skips it instead of swapping.
        app.click("Skip exercise");
        Ways.awaitFinish(app);
        app.back();
        assertEquals(WorkoutSessionActivity.class, app.current.getClass());
        texts = AppDriver.texts(app.current.getWindow().getDecorView());
        // After the swap, the title two before the first "Swap" text is now "Row".
        assertEquals(texts.toString(), "Row", texts.get(texts.indexOf("Swap") - 2));

        Map<String, Map<String, Map<String, Object>>> active = (Map<String, Map<String, Map<String, Object>>>) app.server.store.get("d.active");
        Map<String, Object> program = active.get("1001").values().iterator().next();
        List<Map<String, Object>> exercises = null;
        // The session held is the one whose first exercise is Row and whose second is the earlier
        // second title; the last match wins, and if none matches exercises stays null and the next
        // assertion throws.
        for (Map<String, Object> session : (List<Map<String, Object>>) program.get("workoutactivity")) {
            List<Map<String, Object>> held = (List<Map<String, Object>>) session.get("exercises");
            if ("Row".equals(held.get(0).get("title")) && second.equals(held.get(1).get("title"))) {
                exercises = held;
            }
        }
        // Only the second exercise is marked skipped; the third stays not skipped.
        assertEquals(true, exercises.get(1).get("skipped"));
        assertEquals(false, exercises.get(2).get("skipped"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSessionIsDoneSetBySet() throws Exception {
        Ways.activeProgram(app);
        Ways.session(app);
        List<String> texts = AppDriver.texts(app.current.getWindow().getDecorView());
        // The text at index 1 is clicked to open the gallery, and later must match the first saved
        // exercise's title.
        app.click(texts.get(1));
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(ExerciseGalleryActivity.class, app.current.getClass());
        // Three exercises of three sets: the set's weight on the keypad, then the set marked done.
        for (int k = 0; k < 9 && app.current instanceof ExerciseGalleryActivity; k++) {
            // The first click on a not-done set opens the keypad; 2, 0 and Save enter 20, back
            // returns, and a second click marks the set done.
            completion(k).performClick();
            app.waitForScreen(3000);
            assertEquals(NumberInputModalActivity.class, app.current.getClass());
            app.click("2");
            app.click("0");
            app.click("Save");
            app.back();
            completion(k).performClick();
            app.settle(300);
            // The timer is checked only after the first set: "01:00" or anything from "00:5",
            // allowing a few seconds to pass first.
            if (k == 0) {
                // The pause after a set counts down the minute that the stand-in gives it.
                String left = ((ExerciseGalleryActivity) app.current).timerTextView.getText().toString();
                assertTrue(left, left.equals("01:00") || left.startsWith("00:5"));
            }
            // followStarted moves to whatever activity was started, so after the last set the
            // current screen becomes the session-complete one.
            app.followStarted();
        }
        assertEquals(SessionCompleteInterstitialActivity.class, app.current.getClass());

        Map<String, Map<String, Map<String, Object>>> active = (Map<String, Map<String, Map<String, Object>>>) app.server.store.get("d.active");
        Map<String, Object> program = active.get("1001").values().iterator().next();
        Map<String, Object> done = null;
        for (Map<String, Object> session : (List<Map<String, Object>>) program.get("workoutactivity")) {
            // The completed session is picked by its "completed" flag; the last match wins.
            if (Boolean.TRUE.equals(session.get("completed"))) {
                done = session;
            }
        }
        Map<String, Object> exercise = ((List<Map<String, Object>>) done.get("exercises")).get(0);
        assertEquals(texts.get(1), exercise.get("title"));
        Map<String, Object> set = ((List<Map<String, Object>>) exercise.get("sets")).get(0);
        assertEquals(true, set.get("completed"));
        // Index 1 of the set's settings holds the typed value; reading it as Number accepts an
        // integer or a decimal from the JSON, and it must equal 20.0.
        assertEquals(20.0, ((Number) ((List<Map<String, Object>>) set.get("settings")).get(1).get("value")).doubleValue(), 0);
    }

    /** The k-th set's done button, counting the sets of all exercises. */
    private android.view.View completion(int k) {
        // Copied into a mutable list so removeIf can drop every image button that is not a
        // completion_button, leaving the sets of all exercises in order.
        List<android.view.View> buttons = new java.util.ArrayList<>(app.find(android.widget.ImageButton.class));
        buttons.removeIf(b -> b.getId() != com.nordaza.fitnessworld.R.id.completion_button);
        return buttons.get(k);
    }
}
