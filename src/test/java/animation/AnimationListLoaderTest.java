/*
 * Loads the checkmark animation's raw frame list through AnimationListLoader and checks the frames
 * it parsed. It then hands the loader to a FrameAnimationImageView as its frame source and plays
 * it. Because the list is one-shot, once the main looper has run well past the frames, the view
 * must stay on the third and last drawable instead of looping back.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.nordaza.fitnessworld.R;

import dk.brarono.allanaction.demo.FrameAnimationImageView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationListLoaderTest {
    @Test
    public void checkmarkListPlaysOnceAndStopsOnItsLastFrame() {
        Context context = RuntimeEnvironment.getApplication();
        AnimationListLoader loader = new AnimationListLoader(context, R.raw.animation_list_workout_programs_checkmark);

        // The raw list yields three frames and is marked one-shot. Its first frame points at the
        // first checkmark drawable, and its third lasts 120 ms.
        assertEquals(3, loader.frames.size());
        assertTrue(loader.oneShot);
        assertEquals(R.drawable.workout_programs_checkmark_1, loader.frames.get(0).drawableResId);
        assertEquals(120, loader.frames.get(2).durationMs);

        FrameAnimationImageView view = new FrameAnimationImageView(context);
        view.setFramesDataSource(loader);
        view.play();
        // Frame changes are posted to the main looper, so the test has to advance time itself; two
        // seconds lets the timed changes run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);

        assertEquals(R.drawable.workout_programs_checkmark_3, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
