package prefs.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.databinding.DataBindingUtil;

import app.databinding.RatingPromptBinding;
import app.home.HomeMenuJobTest;
import app.rating.RatingDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;
import start.Ways;

/** The rate-app prompt: the home screen counts the member's bookings, shows the prompt once, and the prompt closes. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void afterThreeBookingsHomeAsksOnceAndThePromptCloses() throws Exception {
        app.loginToHome("1001", "test1234");
        int shown = TimestampCounter.persistedTimestamps.timestamps.getOrDefault("show_rating_prompt", List.of()).size();
        // The member books three classes (each booking records this event).
        for (int i = 0; i < 3; i++) {
            TimestampCounter.recordEvent("booked_class_pt");
        }
        Ways.returnTo(app);
        DialogFragment prompt = (DialogFragment) ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_RATING_PROMPT");
        assertTrue(prompt instanceof RatingDialog);
        assertEquals(shown + 1, TimestampCounter.persistedTimestamps.timestamps.get("show_rating_prompt").size());
        // "No": the prompt asks for feedback; "No, thanks" then closes it (its CloseAction).
        RatingPromptBinding binding = DataBindingUtil.getBinding(prompt.getView());
        binding.textTitle.performClick();
        app.settle(300);
        List<String> texts = AppDriver.texts(prompt.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Would you tell us what we can do better?", "No, thanks")));
        HomeMenuJobTest.pause(app);
        binding.textTitle.performClick();
        app.settle(300);
        assertFalse(prompt.isAdded());

        // Shown once: coming back to home does not ask again.
        Ways.returnTo(app);
        assertEquals(null, ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_RATING_PROMPT"));
        assertEquals(shown + 1, TimestampCounter.persistedTimestamps.timestamps.get("show_rating_prompt").size());
    }
}
