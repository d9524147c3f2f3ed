/*
 * Gets home to show its rating dialog by recording three booking events in the timestamp counter
 * and returning to the app. It then finds the dialog fragment by its tag and works through the
 * fragment's data binding. Both tests share that setup. The first follows the positive answers to
 * a "market" intent and checks that the dialog is gone; the second follows the negative answer to
 * a mail chooser. The two taps in each test are separated by the shared pause, so the second tap
 * lands outside the one-second guard.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.RatingPromptBinding;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.counter.TimestampCounter;
import start.AppDriver;
import start.Ways;

/** The app-rating prompt that home shows after three bookings (the Google Fit prompt: SettingsJobTest). */
@RunWith(RobolectricTestRunner.class)
public class HomePromptsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** After three bookings home opens the rating prompt; returns its binding. */
    private RatingPromptBinding ratingPrompt() throws Exception {
        app.loginToHome("1001", "test1234");
        for (int i = 0; i < 3; i++) {
            // Each call records one event under the same key, so three calls reach the three
            // bookings that the prompt needs.
            TimestampCounter.recordEvent("booked_class_pt");
        }
        // The events are recorded after home is already showing, so the test leaves home and comes
        // back before looking up the dialog by its tag.
        Ways.returnTo(app);
        DialogFragment prompt = (DialogFragment) ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_RATING_PROMPT");
        // The same binding is kept across steps, so the same two text views are tapped again after
        // their texts change.
        return DataBindingUtil.getBinding(prompt.getView());
    }

    @Test
    public void theRatingPromptAsksThenOpensTheStorePageOrTheFeedbackMail() throws Exception {
        RatingPromptBinding binding = ratingPrompt();
        List<String> texts = AppDriver.texts(binding.getRoot());
        assertTrue(texts.toString(), texts.containsAll(List.of("Do you like the app?", "Yes", "No")));
        // "Yes": the prompt asks for a review; "Yes!" opens the store page and closes the prompt.
        binding.textSubtitle.performClick();
        app.settle(300);
        assertTrue(AppDriver.texts(binding.getRoot()).contains("Would you rate the app on Google Play?"));
        HomeMenuJobTest.pause(app);
        binding.textSubtitle.performClick();
        app.settle(300);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market", store.getData().getScheme());
        DialogFragment prompt = (DialogFragment) ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_RATING_PROMPT");
        // The dialog counts as closed if the fragment manager no longer holds it under the tag, or
        // holds it but it is no longer added.
        assertTrue(prompt == null || !prompt.isAdded());
    }

    @Test
    public void aMemberWhoDislikesTheAppIsAskedForAFeedbackMail() throws Exception {
        RatingPromptBinding binding = ratingPrompt();
        // "No": the prompt asks for feedback; "Yes!" opens a mail to support.
        binding.textTitle.performClick();
        app.settle(300);
        HomeMenuJobTest.pause(app);
        binding.textSubtitle.performClick();
        app.settle(300);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is a chooser; the mail intent it wraps is read from EXTRA_INTENT
        // before its scheme is checked.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
    }
}
