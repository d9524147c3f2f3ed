/*
 * Shows the end-of-session screen. A label reads "completed / total", with the two parts in
 * different colours, a progress bar shows their ratio, and an analytics event records the finished
 * session. Both counts come from intent extras and default to zero. Clicks on the action button
 * are handled by WorkoutFlowClickListener.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import app.databinding.SessionCompleteBaseBinding;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import app.util.ViewExtensionsKt;

import app.workouts.listeners.WorkoutFlowClickListener;

import com.nordaza.fitnessworld.R;

import app.ui.base.BindingActivity;

import java.util.Locale;

import analytics.Analytics;

public class SessionCompleteInterstitialActivity extends BindingActivity<SessionCompleteBaseBinding> {

    /**
     * The default for both count extras.
     */
    public static final int ZERO = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_workout_session_complete_interstitial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewExtensionsKt.setSafeClickListener(binding.actionButton, new WorkoutFlowClickListener(this));

        int completedSessions = getIntent().getIntExtra("argument_total_completed_sessions", ZERO);
        int totalSessions = getIntent().getIntExtra("argument_total_sessions", ZERO);
        int sessionComplete = ContextCompat.getColor(this, R.color.quaternary_color);
        int sessionTotal = ContextCompat.getColor(this, R.color.french_grey);
        ForegroundColorSpan completedColor = new ForegroundColorSpan(sessionComplete);
        ForegroundColorSpan totalColor = new ForegroundColorSpan(sessionTotal);
        SpannableStringBuilder labelTextBuilder = new SpannableStringBuilder();
        // Each span covers only the text appended just before it. For 3 of 12, "3" gets the
        // completed colour and " / 12" gets the grey.
        int spanStart = labelTextBuilder.length();
        labelTextBuilder.append(String.valueOf(completedSessions));
        labelTextBuilder.setSpan(completedColor, spanStart, labelTextBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStart = labelTextBuilder.length();
        // Locale.US keeps the number in ASCII digits whatever the device locale is.
        labelTextBuilder.append(String.format(Locale.US, " / %d", totalSessions));
        labelTextBuilder.setSpan(totalColor, spanStart, labelTextBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.labelText.setText(labelTextBuilder);
        // Casting before dividing avoids integer division, so 3 of 12 gives 0.25 instead of 0.
        float progress = (float) completedSessions / totalSessions;
        binding.progressView.setProgress(progress);

        // Logged on every onCreate, including when the activity is re-created.
        Analytics.getInstance().logEvent("workout_programs", "completed_session", null);
    }
}
