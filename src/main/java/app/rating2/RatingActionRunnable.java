/*
 * Runs one of five small actions on the rating screen, chosen by the kind passed in: enabling or
 * disabling the instructor or class rating bar, or scrolling the page to its bottom.
 */
package app.rating2;

import android.view.View;

import com.nordaza.fitnessworld.booking.rating.RatingActivity;

public final class RatingActionRunnable implements Runnable {
    public final RatingActivity activity;
    public final int kind;

    public RatingActionRunnable(RatingActivity ratingActivity, int kind) {
        this.kind = kind;
        this.activity = ratingActivity;
    }

    public final void run() {
        // Kinds 0 and 1 enable the instructor and class bars, and 2 and 3 disable them. Any other
        // value, such as the 4 used by FadeInRunnable, scrolls down.
        switch (this.kind) {
            case 0:
                this.activity.getBinding().instructorRatingBar.enable();
                return;
            case 1:
                this.activity.getBinding().classRatingBar.enable();
                return;
            case 2:
                this.activity.getBinding().instructorRatingBar.disable();
                return;
            case 3:
                this.activity.getBinding().classRatingBar.disable();
                return;
            default:
                this.activity.getBinding().scrollView.fullScroll(View.FOCUS_DOWN);
                return;
        }
    }
}
