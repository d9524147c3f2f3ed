package animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseGalleryActivity;

import dk.brarono.allanaction.demo.FrameAnimationImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.workout.ui.CastShadows;
import app.workout.ui.PhoneCalendar;
import start.AppDriver;
import start.Ways;

/**
 * From the start, the member with an active program opens its first session and its first exercise: the
 * exercise gallery's hidden completion sheet holds the check-mark loaded from its raw frame list; once the member
 * enters a set's value, the completion reminder comes up and plays the check-mark to its last frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CastShadows.ShadowCastContext.class, CastShadows.ShadowSessionManager.class}, instrumentedPackages = CastShadows.PACKAGE)
public class CheckMarkJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theGalleryPlaysTheCheckMark() throws Exception {
        // The phone has a calendar the app may use; the member keeps the sessions out of it.
        org.robolectric.Robolectric.setupContentProvider(PhoneCalendar.class, android.provider.CalendarContract.AUTHORITY);
        Ways.activeProgram(app);
        Ways.clickInDialog("No");
        app.settle(300);
        Ways.session(app);
        app.click("Push-up");
        app.waitForScreen(3000);
        app.settle(2500);
        assertEquals(ExerciseGalleryActivity.class, app.current.getClass());

        // The completion sheet waits hidden, its check-mark view holding the raw list's first frame.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, ((ExerciseGalleryActivity) app.current).completionSheetBehavior.getState());
        FrameAnimationImageView checkMark = app.current.findViewById(R.id.animation_view);
        assertEquals(R.drawable.workout_programs_checkmark_1, shadowOf(checkMark.getDrawable()).getCreatedFromResId());

        // The member taps the first set's value and enters 12 (the number modal's answer); the completion
        // reminder comes up and plays the check-mark through to its last frame.
        android.app.Activity gallery = app.current;
        ((app.syvaza.ExerciseSetView) app.find(app.syvaza.ExerciseSetView.class).get(0)).columnOneButton.performClick();
        app.settle(300);
        org.robolectric.shadows.ShadowActivity.IntentForResult input = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(com.nordaza.fitnessworld.workouts.exercises.NumberInputModalActivity.class.getName(), input.intent.getComponent().getClassName());
        shadowOf(gallery).receiveResult(input.intent, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("result_value", 12.0));
        // The reminder comes up 700 ms later; the sheet slides open and the frames play.
        for (int i = 0; i < 6; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            app.settle(50);
        }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, ((ExerciseGalleryActivity) gallery).completionSheetBehavior.getState());
        assertEquals(R.drawable.workout_programs_checkmark_3, shadowOf(checkMark.getDrawable()).getCreatedFromResId());
    }
}
