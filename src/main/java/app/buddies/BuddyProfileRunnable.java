/*
 * Dialog and button actions for the buddy profile screen, chosen by the action code. Code 0 and
 * any code above 2 remove the buddy; code 1 reloads the profile and code 2 goes back. A removal
 * shows a loading overlay first. Its outcome goes to BuddyProfileCallback.onCompleted, which hides
 * the overlay and then either finishes the screen or offers a retry.
 */
package app.buddies;

import app.util2.DialogUtils;

import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;

import java.util.Objects;

public final class BuddyProfileRunnable implements Runnable {
    public final BuddyProfileActivity activity;
    public final int action;

    public BuddyProfileRunnable(BuddyProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BuddyProfileActivity activity = this.activity;
                int i = BuddyProfileActivity.NO_ID;
                Objects.requireNonNull(activity);
                DialogUtils.showLoadingOverlay(activity, true);
                // A new BuddyProfileCallback receives the outcome; its code argument does not
                // change how it behaves.
                activity.buddyRepository.removeBuddy(activity.buddyId, new BuddyProfileCallback(activity, 2));
                return;
            case 1:
                BuddyProfileActivity activity2 = this.activity;
                int i2 = BuddyProfileActivity.NO_ID;
                // Used as the retry after a failed profile fetch.
                activity2.loadProfile();
                return;
            case 2:
                // Used as the dismiss action of the fetch-error dialog.
                this.activity.onBackPressed();
                return;
            default:
                // Retry after a failed removal.
                BuddyProfileActivity activity3 = this.activity;
                int i3 = BuddyProfileActivity.NO_ID;
                Objects.requireNonNull(activity3);
                DialogUtils.showLoadingOverlay(activity3, true);
                activity3.buddyRepository.removeBuddy(activity3.buddyId, new BuddyProfileCallback(activity3, 2));
                return;
        }
    }
}
