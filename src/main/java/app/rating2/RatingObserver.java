/*
 * Reacts to LiveData events from the rating screen's view model, and the kind given at
 * construction picks which event this instance handles. Most branches read the event through
 * takeOnce and do nothing when it yields null; the two feedback-list branches read the value field
 * instead. The branches drive the activity: they close it, animate changes to the feedback lists,
 * style the done button and send a submission through a consent screen. They also focus a comment
 * field with the keyboard, set the result and refresh the rating rows.
 */
package app.rating2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.AllGdpr;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.GdprActivity;
import com.nordaza.fitnessworld.booking.rating.RatingActivity;
import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar;

import app.activity.callbacks.SingleUseValue;

import androidx.core.content.ContextCompat;

import keyboard.ShowKeyboardRunnable;

import login2.AuthView;

import kotlin.Pair;

import java.util.List;
import java.util.Set;

public final class RatingObserver implements Observer {
    public final int kind;
    public final RatingActivity activity;

    public RatingObserver(RatingActivity ratingActivity, int kind) {
        this.kind = kind;
        this.activity = ratingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                RatingActivity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                // Kind 0: any non-null payload closes the screen through onBackPressed.
                if (event != null && event.takeOnce() != null) {
                    ratingActivity.onBackPressed();
                }
                return;
            }
            case 1: {
                RatingActivity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                if (event != null) {
                    // Kind 1: the payload comes from the value field rather than through takeOnce,
                    // and pairs the new instructor feedback list with a Set of positions.
                    Pair<?, ?> pair = (Pair<?, ?>) event.value;
                    if (pair != null) {
                        RecyclerView recyclerView = ratingActivity.getBinding().instructorFeedbackRecyclerView;
                        FeedbackAdapter adapter = ratingActivity.getViewModel().instructorFeedbackAdapter.get();
                        List items = (List) pair.getFirst();
                        Set selectedPositions = (Set) pair.getSecond();
                        // animateFeedbackChange builds the animation from two tasks. A
                        // RatingActionRunnable of kind 0 re-enables the instructor rating bar, and
                        // a ScrollToTopTask of kind 0 gets the adapter, the new list and the set.
                        // start() runs the animation.
                        ratingActivity.animateFeedbackChange(recyclerView, new RatingActionRunnable(ratingActivity, 0),
                                new ScrollToTopTask(adapter, items, selectedPositions, recyclerView, ratingActivity, 0)).start();
                    }
                }
                return;
            }
            case 2: {
                RatingActivity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                if (event != null) {
                    // Kind 2: the Boolean sets the done button's look. True enables it with the
                    // primary colour and the active checkmark, and false disables it with the
                    // disabled text colour and the plain checkmark.
                    Boolean enabled = (Boolean) event.takeOnce();
                    if (enabled != null) {
                        int colorRes;
                        int iconRes;
                        Drawable drawable;
                        if (enabled) {
                            ratingActivity.getViewModel().doneEnabled.set(true);
                            ObservableInt textColor = ratingActivity.getViewModel().doneTextColor;
                            colorRes = R.color.primary_color;
                            textColor.set(ContextCompat.getColor(ratingActivity, R.color.primary_color));
                            iconRes = R.drawable.icon_rating_navbar_checkmark_active;
                            drawable = ContextCompat.getDrawable(ratingActivity, R.drawable.icon_rating_navbar_checkmark_active);
                            if (drawable != null) {
                                drawable.setTint(ContextCompat.getColor(ratingActivity, colorRes));
                            }
                        } else {
                            ratingActivity.getViewModel().doneEnabled.set(false);
                            ObservableInt textColor = ratingActivity.getViewModel().doneTextColor;
                            colorRes = R.color.navigation_bar_text_disabled;
                            textColor.set(ContextCompat.getColor(ratingActivity, R.color.navigation_bar_text_disabled));
                            iconRes = R.drawable.icon_rating_navbar_checkmark;
                            drawable = ContextCompat.getDrawable(ratingActivity, R.drawable.icon_rating_navbar_checkmark);
                            if (drawable != null) {
                                drawable.setTint(ContextCompat.getColor(ratingActivity, colorRes));
                            }
                        }
                        // Both branches end here, storing the chosen icon resource as a new
                        // drawable in doneIcon.
                        ratingActivity.getViewModel().doneIcon.set(ContextCompat.getDrawable(ratingActivity, iconRes));
                    }
                }
                return;
            }
            case 3: {
                RatingActivity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                // Kind 3 handles a request to submit.
                if (event != null && event.takeOnce() != null) {
                    AuthView sessionManager = ratingActivity.sessionManager;
                    // A sessionManager that was never assigned raises an uninitialized-property
                    // error rather than a NullPointerException.
                    if (sessionManager == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                        throw null;
                    }
                    User user = sessionManager.getUser();
                    // The user must be present, and checkNotNull throws if getUser returned null.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(user);
                    AllGdpr.GdprStatus ratingGdpr = user.getAllGdpr().getRatingGdpr();
                    // Ask for rating consent first when it is still pending or was declined.
                    if (ratingGdpr != null && (ratingGdpr.shouldPromptUser() || ratingGdpr.isDeclined())) {
                        Feature gdprMode = Feature.RATING;
                        Intent intent = new Intent(ratingActivity, GdprActivity.class).putExtra("gdpr_type", gdprMode);
                        // Request code 555 tags the result of the consent screen; on this path
                        // submitRating is not called here.
                        ratingActivity.launchActivityForResult(intent, 555, 1);
                    } else {
                        // With no rating consent record, or one that is neither pending nor
                        // declined, the rating is submitted at once.
                        ratingActivity.getViewModel().submitRating();
                    }
                }
                return;
            }
            case 4: {
                RatingActivity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                if (event != null && event.takeOnce() != null) {
                    // Kinds 4 and 5 focus the class or instructor comment field. The keyboard is
                    // shown by a ShowKeyboardRunnable posted 100 ms after the focus request.
                    EditText editText = ratingActivity.getBinding().classCommentEditText;
                    editText.requestFocus();
                    editText.postDelayed(new ShowKeyboardRunnable(ratingActivity, editText), 100L);
                }
                return;
            }
            case 5: {
                RatingActivity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                if (event != null && event.takeOnce() != null) {
                    EditText editText = ratingActivity.getBinding().instructorCommentEditText;
                    editText.requestFocus();
                    editText.postDelayed(new ShowKeyboardRunnable(ratingActivity, editText), 100L);
                }
                return;
            }
            case 6: {
                Activity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                if (event != null && event.takeOnce() != null) {
                    // Kind 6: -1 is Activity.RESULT_OK, and only the result is set, so the
                    // activity stays open.
                    ratingActivity.setResult(-1);
                }
                return;
            }
            case 7: {
                RatingActivity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                if (event != null) {
                    Pair<?, ?> pair = (Pair<?, ?>) event.takeOnce();
                    if (pair != null) {
                        RatingBar ratingBar = ratingActivity.getBinding().classRatingBar;
                        TextView ratingDescription = ratingActivity.getBinding().classRatingDescription;
                        TextView addComment = ratingActivity.getBinding().classAddComment;
                        RecyclerView feedbackRecyclerView = ratingActivity.getBinding().classFeedbackRecyclerView;
                        // Kinds 7 and 8 refresh the class or instructor rating row. The first
                        // element of the pair is unboxed to a boolean, so a null there would
                        // throw. The sixth argument is false for the class row and true for the
                        // instructor row, and the last one is true when the matching comment is
                        // null or empty.
                        boolean booleanValue = (Boolean) pair.getFirst();
                        CharSequence comment = ratingActivity.getViewModel().classComment.get();
                        ratingActivity.updateRatingViews(ratingBar, ratingDescription, addComment, feedbackRecyclerView,
                                booleanValue, false, comment == null || comment.length() == 0);
                    }
                }
                return;
            }
            case 8: {
                RatingActivity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                if (event != null) {
                    Pair<?, ?> pair = (Pair<?, ?>) event.takeOnce();
                    if (pair != null) {
                        RatingBar ratingBar = ratingActivity.getBinding().instructorRatingBar;
                        TextView ratingDescription = ratingActivity.getBinding().instructorRatingDescription;
                        TextView addComment = ratingActivity.getBinding().instructorAddComment;
                        RecyclerView feedbackRecyclerView = ratingActivity.getBinding().instructorFeedbackRecyclerView;
                        boolean booleanValue = (Boolean) pair.getFirst();
                        CharSequence comment = ratingActivity.getViewModel().instructorComment.get();
                        ratingActivity.updateRatingViews(ratingBar, ratingDescription, addComment, feedbackRecyclerView,
                                booleanValue, true, comment == null || comment.length() == 0);
                    }
                }
                return;
            }
            default: {
                // Every other kind mirrors kind 1 for the class list, with RatingActionRunnable
                // and ScrollToTopTask of kind 1, which re-enables the class bar.
                RatingActivity ratingActivity = this.activity;
                SingleUseValue<?> event = (SingleUseValue<?>) obj;
                if (event != null) {
                    Pair<?, ?> pair = (Pair<?, ?>) event.value;
                    if (pair != null) {
                        RecyclerView recyclerView = ratingActivity.getBinding().classFeedbackRecyclerView;
                        FeedbackAdapter adapter = ratingActivity.getViewModel().classFeedbackAdapter.get();
                        List items = (List) pair.getFirst();
                        Set selectedPositions = (Set) pair.getSecond();
                        ratingActivity.animateFeedbackChange(recyclerView, new RatingActionRunnable(ratingActivity, 1),
                                new ScrollToTopTask(adapter, items, selectedPositions, recyclerView, ratingActivity, 1)).start();
                    }
                }
                return;
            }
        }
    }
}
