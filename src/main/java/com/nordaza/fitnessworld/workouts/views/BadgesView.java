package com.nordaza.fitnessworld.workouts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;

/**
 * The badges over an exercise: one that plays its video and one that skips or un-skips it. Expanded,
 * each badge shows its word; collapsed, only its short mark.
 */
public class BadgesView extends LinearLayout {
    /** Skip badge state of an exercise that is skipped (its badge offers to un-skip it). */
    public static final int STATE_SKIPPED = 0;
    /** Skip badge state of an exercise that is not skipped. */
    public static final int STATE_NOT_SKIPPED = 1;

    public final LinearLayout badgeContainer;
    public final TextView videoBadge;
    public final TextView skipBadge;
    private int skipBadgeState = STATE_NOT_SKIPPED;
    private boolean expanded = true;

    public BadgesView(Context context) {
        this(context, null);
    }

    public BadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgeContainer = new LinearLayout(context);
        badgeContainer.setOrientation(HORIZONTAL);
        badgeContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(badgeContainer);
        videoBadge = badge(context);
        skipBadge = badge(context);
        updateTexts();
    }

    private TextView badge(Context context) {
        TextView badge = new TextView(context);
        int padding = Math.round(6 * getResources().getDisplayMetrics().density);
        badge.setPadding(padding, padding, padding, padding);
        badgeContainer.addView(badge);
        return badge;
    }

    private void updateTexts() {
        videoBadge.setText(expanded ? R.string.workout_badge_video : R.string.workout_badge_video_short);
        int skipText = skipBadgeState == STATE_SKIPPED ? R.string.workout_badge_unskip : R.string.workout_badge_skip;
        skipBadge.setText(expanded ? skipText : R.string.workout_badge_skip_short);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        updateTexts();
    }

    public void setVideoBadgeVisibility(boolean visible) {
        videoBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSkipBadgeVisiblity(boolean visible) {
        skipBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSkipBadgeState(int state) {
        skipBadgeState = state;
        updateTexts();
    }

    public int getSkipBadgeState() {
        return skipBadgeState;
    }

    public void setOnVideoBadgeClickListener(View.OnClickListener listener) {
        videoBadge.setOnClickListener(listener);
    }

    public void setOnSkipClickListener(View.OnClickListener listener) {
        skipBadge.setOnClickListener(listener);
    }
}
