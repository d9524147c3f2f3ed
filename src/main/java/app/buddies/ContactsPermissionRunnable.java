/*
 * Actions for the permission-denied dialog on the contacts screen. Code 0 opens this app's system
 * details page, where the permission can be granted, and any other code finishes the screen.
 */
package app.buddies;

import android.content.Intent;
import android.net.Uri;

import com.nordaza.fitnessworld.buddies.ContactsBuddiesActivity;

import java.util.Objects;

public final class ContactsPermissionRunnable implements Runnable {
    public final ContactsBuddiesActivity activity;
    public final int action;

    public ContactsPermissionRunnable(ContactsBuddiesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Opens the app's system settings page.
                ContactsBuddiesActivity activity = this.activity;
                int i = ContactsBuddiesActivity.NO_ID;
                Objects.requireNonNull(activity);
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // fromParts builds a "package:" URI with this app's package name, which the
                // settings action uses to pick the app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // The page is started through the activity's helper with request code 666, so its
                // result comes back to the contacts screen.
                activity.launchActivityForResult(intent, 666, 2);
                return;
            default:
                // Declining to open settings leaves the screen.
                this.activity.finishActivity();
                return;
        }
    }
}
