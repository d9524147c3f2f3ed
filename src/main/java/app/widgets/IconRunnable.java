package app.widgets;

import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar;

/**
 * Sets the star icon of a rating bar (posted to the main thread).
 */
public final class IconRunnable implements Runnable {
    public final RatingBar ratingBar;
    public final int iconResource;

    public IconRunnable(RatingBar ratingBar, int iconResource) {
        this.ratingBar = ratingBar;
        this.iconResource = iconResource;
    }

    @Override
    public void run() {
        ratingBar.setIconResource(iconResource);
    }
}
