/*
 * Finishes revealing one rating row. It enables the rating bar and makes the description text
 * fully opaque and visible. When asked, it also queues a scroll of the page to its bottom.
 */
package app.rating2;

import android.widget.TextView;

import com.nordaza.fitnessworld.booking.rating.RatingActivity;
import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar;

public final class FadeInRunnable implements Runnable {
    public final TextView ratingDescription;
    public final RatingBar ratingBar;
    public final boolean scrollToBottom;
    public final RatingActivity activity;

    public FadeInRunnable(TextView textView, RatingBar ratingBar, boolean scrollToBottom, RatingActivity ratingActivity) {
        this.ratingDescription = textView;
        this.ratingBar = ratingBar;
        this.scrollToBottom = scrollToBottom;
        this.activity = ratingActivity;
    }

    public final void run() {
        TextView textView = this.ratingDescription;
        RatingBar ratingBar = this.ratingBar;
        boolean scrollToBottom = this.scrollToBottom;
        RatingActivity ratingActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$ratingDescription");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingBar, "$ratingBar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingActivity, "this$0");
        ratingBar.enable();
        // Alpha 1.0 makes the text fully opaque whatever alpha it had before, and the 0 passed to
        // setVisibility is View.VISIBLE.
        textView.setAlpha(1.0f);
        textView.setVisibility(0);
        if (scrollToBottom) {
            // The scroll is posted to the text view's handler, so it runs after this method
            // returns; kind 4 lands in the default branch of RatingActionRunnable, which scrolls
            // the scroll view down.
            textView.getHandler().post(new RatingActionRunnable(ratingActivity, 4));
        }
    }
}
