/*
 * Repeats an add-on change on AddonsActivity, chosen by kind. Kinds 0 and 2 unsubscribe from the
 * add-on, while 1 and every other value subscribe to it.
 */
package app.profile;

import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.fitnessworld.user.AddonsActivity;

public final class AddonActionRunnable implements Runnable {
    public final int kind;
    public final AddonsActivity activity;
    public final Addon addon;

    public AddonActionRunnable(AddonsActivity addonsActivity, Addon addon, int kind) {
        this.kind = kind;
        this.activity = addonsActivity;
        this.addon = addon;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.activity.unsubscribeFromAddon(this.addon);
                return;
            case 1:
                this.activity.subscribeToAddon(this.addon);
                return;
            // AddonPurchaseCallback passes 2 after a failed unsubscribe and 3 after a failed
            // subscribe, so the retry repeats the action that failed.
            case 2:
                this.activity.unsubscribeFromAddon(this.addon);
                return;
            default:
                this.activity.subscribeToAddon(this.addon);
        }
    }
}
