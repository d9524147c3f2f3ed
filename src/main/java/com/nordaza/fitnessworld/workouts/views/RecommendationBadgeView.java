/*
 * Builds its children in code: an inner LinearLayout holding the short recommended mark and, after
 * it, the full recommended label. The label starts hidden, so the badge begins collapsed.
 */
package com.nordaza.fitnessworld.workouts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;

/**
 * The badge on the recommended program of a search: a mark that expands to show its label.
 */
public class RecommendationBadgeView extends LinearLayout {
    public final LinearLayout container;
    public final TextView markView;
    public final TextView labelView;

    public RecommendationBadgeView(Context context) {
        this(context, null);
    }

    public RecommendationBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        addView(container);
        markView = new TextView(context);
        markView.setText(R.string.workout_badge_recommended_short);
        container.addView(markView);
        labelView = new TextView(context);
        labelView.setText(R.string.workout_badge_recommended);
        container.addView(labelView);
        labelView.setVisibility(View.GONE);
    }

    public void setExpanded(boolean expanded) {
        // Only the label is toggled; the mark stays visible in both states, so an expanded badge
        // shows the mark and the label side by side.
        labelView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
