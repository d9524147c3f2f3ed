package app.buddies;

import android.content.Intent;
import android.view.View;

import app.dispatch2.DispatchCallback;

import app.util2.DialogUtils;

import org.parceler.Parcels;

import com.nordaza.domain.api.model.util.TrophiesData;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;

/**
 * One click listener for three buttons on the buddy profile screen, chosen by variant. Variant 0
 * opens the trophies screen with the buddy's trophies data. Variant 1 asks the user to confirm
 * removing the buddy. Any other variant shows a loading overlay and sends a buddy request for the
 * shown buddy id.
 */
public final class BuddyProfileClickListener implements View.OnClickListener {
    public final int variant;
    public final BuddyProfileActivity activity;

    public BuddyProfileClickListener(final BuddyProfileActivity activity, final int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (variant) {
            case 0:
                {
                    BuddyProfileActivity activity = this.activity;
                    // The activity's buddy must already be loaded, since its trophies data is read
                    // here.
                    TrophiesData trophiesData = activity.buddy.getTrophiesData();
                    Intent intent = new Intent(activity, TrophiesActivity.class);
                    // The trophies data is wrapped with Parceler so it can travel in the intent
                    // under the "badges_list" key.
                    intent.putExtra("badges_list", Parcels.wrap(trophiesData));
                    activity.launchActivity(intent, 2);
                    return;
                }
            case 1:
                {
                    BuddyProfileActivity activity = this.activity;
                    // The message includes the buddy's full name. Yes runs BuddyProfileRunnable
                    // variant 0, and No has no listener, so it only closes the dialog.
                    DialogUtils.showAlertDialog(activity,
                            activity.getString(R.string.buddy_details_alert_remove_buddy_message, activity.buddy.getFullName()),
                            activity.getString(R.string.general_yes), new BuddyProfileRunnable(activity, 0),
                            activity.getString(R.string.general_no), null);
                    return;
                }
            default:
                {
                    BuddyProfileActivity activity = this.activity;
                    DialogUtils.showLoadingOverlay(activity, true);
                    // The clicked view is handed to DispatchCallback along with the activity that
                    // receives the request's result.
                    activity.buddyRepository.sendRequest(activity.buddyId, new DispatchCallback(activity, view));
                    return;
                }
        }
    }
}
