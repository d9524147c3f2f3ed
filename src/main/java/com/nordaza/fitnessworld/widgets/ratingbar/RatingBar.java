package com.nordaza.fitnessworld.widgets.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nordaza.fitnessworld.R;

/**
 * A row of five stars. Tapping a star sets the rating to its number (1 to 5) and tells the
 * listener. Stars up to the rating show the current icon, the others show it faded. Like any view,
 * the bar takes taps from the start, until disable() or hide().
 */
public class RatingBar extends LinearLayout {
    public static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onRatingChanged(RatingBar ratingBar, float rating);
    }

    private OnRatingChangeListener listener;
    private float rating;
    private int iconResource = R.drawable.icon_rating_good_star;
    private boolean enabled = true;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            final int value = i + 1;
            star.setOnClickListener(v -> {
                if (enabled) {
                    setRating(value);
                    if (listener != null) {
                        listener.onRatingChanged(this, value);
                    }
                }
            });
            addView(star, new LayoutParams(size, size));
        }
        updateStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
        updateStars();
    }

    /** The drawable of the filled stars (it changes with the rating given). */
    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
        updateStars();
    }

    public void enable() {
        enabled = true;
        setVisibility(View.VISIBLE);
    }

    /** Stops taking taps; the bar stays shown with its rating. */
    public void disable() {
        enabled = false;
    }

    public void hide() {
        enabled = false;
        setVisibility(View.GONE);
    }

    /** Clears the rating; the bar stays as enabled as it was. */
    public void reset() {
        setRating(0f);
    }

    private void updateStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            star.setImageResource(iconResource);
            star.setAlpha(i < rating ? 1f : 0.3f);
        }
    }
}
