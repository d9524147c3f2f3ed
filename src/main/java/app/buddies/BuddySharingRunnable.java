/*
 * Dialog actions for the buddy sharing options screen, chosen by the action code. Code 0 loads the
 * settings, code 1 saves them, and any other code runs the activity's finishAfterSave. They are
 * meant as the retry and follow-up actions of that screen's dialogs.
 */
package app.buddies;

import com.nordaza.fitnessworld.buddies.BuddySharingOptionsActivity;

public final class BuddySharingRunnable implements Runnable {
    public final BuddySharingOptionsActivity activity;
    public final int action;

    public BuddySharingRunnable(BuddySharingOptionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                BuddySharingOptionsActivity activity = this.activity;
                int i = BuddySharingOptionsActivity.NO_ID;
                activity.loadSettings();
                return;
            case 1:
                BuddySharingOptionsActivity activity2 = this.activity;
                int i2 = BuddySharingOptionsActivity.NO_ID;
                // Repeats the save, for use after a failed save.
                activity2.saveSettings();
                return;
            default:
                BuddySharingOptionsActivity.finishAfterSave(this.activity);
                return;
        }
    }
}
