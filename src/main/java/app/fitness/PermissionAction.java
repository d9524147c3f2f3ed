/*
 * Runs one of two follow-ups for the activity recognition permission, chosen by the action code.
 * Code 0 records that the permission dialog should no longer be shown. Any other code opens this
 * app's system details screen in settings, using the requester's activity.
 */
package app.fitness;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseActivity;

public final class PermissionAction implements Runnable {
    public final int action;
    public final ActivityRecognitionRequester requester;

    public PermissionAction(ActivityRecognitionRequester requester, int action) {
        this.action = action;
        this.requester = requester;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                ActivityRecognitionRequester requester = this.requester;
                Intrinsics.checkNotNullParameter(requester, "this$0");
                // Writes false through the requester's FitnessPermissionStore, so
                // shouldShowPermissionDialog returns false from then on.
                requester.configurationManager.setShowPermissionDialog(false);
                return;
            }
            default: {
                ActivityRecognitionRequester requester = this.requester;
                Intrinsics.checkNotNullParameter(requester, "this$0");
                BaseActivity baseActivity = requester.activity;
                String packageName = baseActivity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "activity.packageName");
                // Opens the app's system settings page
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI points the details screen at this app rather than at a general
                // settings list.
                intent.setData(Uri.fromParts("package", packageName, null));
                baseActivity.launchActivityForResult(intent, 999, 2);
                return;
            }
        }
    }
}
