/*
 * Runs one of two actions on a CentersMapController, chosen by the int given at construction: 0
 * calls the owner's enableMyLocation, and any other value has the owner's context, which must be a
 * BaseActivity, launch an activity for the app's own package with request code 999.
 */
package app.centers;

import android.content.Context;

import app.ui.base.BaseActivity;
import app.util2.IntentUtils;
import com.nordaza.fitnessworld.centers.CentersMapController;

public final class ActivityLauncher implements Runnable {
    public final int type;
    public final CentersMapController owner;

    public ActivityLauncher(CentersMapController centersMapController, int i) {
        this.type = i;
        this.owner = centersMapController;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            this.owner.enableMyLocation();
        } else {
            Context context = this.owner.context;
            ((BaseActivity) context).launchActivityForResult(IntentUtils.forPackage(context.getPackageName()), 999, 2);
        }
    }
}
