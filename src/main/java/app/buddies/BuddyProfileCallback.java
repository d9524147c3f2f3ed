/*
 * Serves the buddy profile screen in three roles through one object, which reads and writes that
 * activity's fields. As a ViewConsumer it adds parallax scrolling to the header and a touch
 * listener to the feed. onResult fills the header, feed, trophy count and images from a profile
 * response, or shows an error. onCompleted handles the result of removing the buddy. It reads
 * activity.buddy, which onResult sets, so a profile must have loaded before a removal finishes.
 */
package app.buddies;

import android.content.Intent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.Buddy;
import com.nordaza.domain.api.model.Trophy;
import com.nordaza.domain.api.model.util.BuddyData;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;
import com.nordaza.fitnessworld.ui.ParallaxScrollBehavior;

import analytics.Analytics;
import app.api.callback.ApiCallback;
import app.images.BackgroundTransformation;
import app.repository.BuddyRepository;
import app.util.ViewConsumer;
import app.util2.CompactNumberFormat;
import app.util2.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class BuddyProfileCallback implements ViewConsumer, ApiCallback, BuddyRepository.BuddyRequestCallback {
    /**
     * The profile screen whose views and fields all three callbacks use.
     */
    public final BuddyProfileActivity activity;

    public BuddyProfileCallback(BuddyProfileActivity activity, int arg1) {
        this.activity = activity;
    }

    @Override
    public final void accept(View view) {
        BuddyProfileActivity activity = this.activity;
        ((CoordinatorLayout.LayoutParams) activity.headerView.getLayoutParams()).setBehavior(new ParallaxScrollBehavior());
        activity.feedList.setOnTouchListener(new TouchListener(activity));
    }

    @Override
    public void onResult(Object result, ApiError apiError) {
        BuddyProfileActivity activity = BuddyProfileCallback.this.activity;
        ApiResponse response = (ApiResponse) result;
        int i = BuddyProfileActivity.NO_ID;
        Objects.requireNonNull(activity);
        // Loading is hidden before any branch, so no return path leaves the overlay showing.
        DialogUtils.hideLoading(activity);
        if (apiError != null) {
            // A "buddy_not_found" error shows the loading container and sets result -1 (RESULT_OK)
            // without finishing. Nothing happens when the activity is already terminating.
            if (apiError.getErrorCode().equals("buddy_not_found")) {
                if (!activity.isTerminating()) {
                    activity.loadingContainer.setVisibility(View.VISIBLE);
                    activity.setResult(-1);
                    return;
                }
                return;
            }
            // For any other error the dialog offers action 1, which reloads the profile, and
            // action 2, which goes back.
            DialogUtils.showErrorDialog(activity, R.string.general_error_could_not_fetch_data_error, new BuddyProfileRunnable(activity, 1), new BuddyProfileRunnable(activity, 2));
            return;
        }
        // A reply with no error but no payload gets a generic info dialog instead.
        if (response == null || response.getData() == null) {
            DialogUtils.showInfoDialog(activity, null, activity.getString(R.string.general_error_generic), null);
            return;
        }
        Buddy buddy = ((BuddyData) response.getData()).getBuddy();
        // A terminating activity is left untouched, so its views and fields are not updated.
        if (activity.isTerminating()) {
            return;
        }
        // The buddy is stored before the null check, so a null buddy clears the field and the
        // screen keeps its previous contents.
        activity.buddy = buddy;
        if (buddy == null) {
            return;
        }
        // Feed items are shown newest first.
        ArrayList feedItems = new ArrayList<>(activity.buddy.getFeedItems());
        Collections.reverse(feedItems);
        activity.feedAdapter.setItems(feedItems);
        // The empty placeholder is shown only when the adapter holds zero items after the update.
        activity.emptyContainer.setVisibility(activity.feedAdapter.items.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        activity.headerView.getUserNameTextView().setText(activity.buddy.getFullName());
        // The totals are shown in compact number form.
        activity.headerView.getCaloriesTextView().setText(CompactNumberFormat.formatCompact(activity.buddy.getTotalCalories()));
        activity.headerView.getTrainingsTextView().setText(CompactNumberFormat.formatCompact(activity.buddy.getTotalWorkouts()));
        activity.headerView.getTeamsTextView().setText(CompactNumberFormat.formatCompact(activity.buddy.getTotalTeams()));
        // Counts only active trophies; for example, three trophies with two active show "2" on the
        // button.
        int max = 0;
        for (Trophy trophy : activity.buddy.getTrophiesData().getTrophies()) {
            if (trophy.isActive()) {
                max++;
            }
        }
        activity.showTrophiesButton.setText(String.valueOf(max));
        // The picture is loaded with Glide, cropped to a circle, with a placeholder while it
        // loads, into the profile image.
        RequestBuilder editor = (RequestBuilder) ((RequestBuilder) Glide.with(activity).load(activity.buddy.getAvailablePictureUrl()).circleCrop()).placeholder(2131231530);
        editor.into(activity.headerView.getUserProfileImageView());
        ((RequestBuilder) editor.transform(new BackgroundTransformation(10, 2))).into(activity.headerView.getBackgroundImageView());
    }

    @Override
    public void onCompleted(boolean success) {
        BuddyProfileActivity activity = BuddyProfileCallback.this.activity;
        int i = BuddyProfileActivity.NO_ID;
        Objects.requireNonNull(activity);
        DialogUtils.hideLoading(activity);
        // On success the removal is logged and the buddy's id is returned under "buddy_id" with
        // result -1 before the screen finishes.
        if (success) {
            Analytics.getInstance().logEvent("buddies", "removing_buddy", null);
            Intent intent = new Intent();
            intent.putExtra("buddy_id", activity.buddy.getId());
            activity.setResult(-1, intent);
            activity.finishActivity();
            return;
        }
        // On failure the dialog's action 3 retries the removal.
        DialogUtils.showFetchErrorDialog(activity, new BuddyProfileRunnable(activity, 3));
    }
}
