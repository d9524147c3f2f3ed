/*
 * Runs one of two deferred actions on a MainActivity, chosen by variant. Variant 0 opens
 * StatisticsActivity through launchActivity, passing 2 as the argument_initial_data_type extra.
 * Any other value clears the view model's Google Fit pending flag and shows a message sheet with
 * the sign-in-cancelled text.
 */
package app.activity.callbacks;

import android.content.Intent;

import com.nordaza.fitnessworld.MainActivity;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.statistics.StatisticsActivity;

import app.ui.sheet.MessageBottomSheet;

public final class MainDelayedActionRunnable implements Runnable {
    public final int variant;
    public final MainActivity activity;

    @Override
    public final void run() {
        int n = this.variant;
        switch (n) {
            // Every variant except 0 lands here, so only 0 reaches the statistics screen.
            default: {
                final MainActivity activity = this.activity;
                activity.getViewModel().setGoogleFitPending(false);
                final MessageBottomSheet messageBottomSheet = new MessageBottomSheet(activity);
                messageBottomSheet.setMessage(R.string.google_fit_sign_in_cancelled_text);
                messageBottomSheet.show();
                return;
            }
            case 0: {
                final MainActivity activity2 = this.activity;
                final Intent intent = new Intent(activity2, StatisticsActivity.class);
                intent.putExtra("argument_initial_data_type", 2);
                activity2.launchActivity(intent, 2);
                return;
            }
        }
    }

    public MainDelayedActionRunnable(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }
}
