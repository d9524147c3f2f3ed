package app.buddies;

import app.repository.WorkoutCommands;

/**
 * Button action for the buddy-search privacy consent dialog. Variant 0 (the decline button) sends
 * a decline request, and any other variant (the accept button) sends an accept request. Both first
 * show the feed's loading indicator, which BuddyActionCallback hides when the reply arrives.
 */
public final class ComplianceRunnable implements Runnable {
    public final int variant;
    public final BuddyFeedController activity;
    public final WorkoutCommands dialog;

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    BuddyFeedController activity = this.activity;
                    WorkoutCommands dialog = this.dialog;
                    activity.dispatchShowLoading();
                    // BuddyActionCallback variant 1 handles the decline reply and variant 0 the
                    // accept reply; both reload the feed on error.
                    dialog.declineCompliance(new BuddyActionCallback(activity, 1));
                    return;
                }
            default:
                {
                    BuddyFeedController activity = this.activity;
                    WorkoutCommands dialog = this.dialog;
                    activity.dispatchShowLoading();
                    dialog.acceptCompliance(new BuddyActionCallback(activity, 0));
                    return;
                }
        }
    }

    public ComplianceRunnable(final BuddyFeedController activity, final WorkoutCommands dialog, final int variant) {
        this.variant = variant;
        this.activity = activity;
        this.dialog = dialog;
    }
}
