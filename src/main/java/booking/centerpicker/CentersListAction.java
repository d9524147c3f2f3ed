/*
 * Runnable that performs one of four center-list screen actions on the given activity, chosen by
 * the action code fixed at construction. Code 0 refreshes the view model's location-based sort, 1
 * opens the sort popup, and 2 opens the system location settings. Any other value opens this app's
 * details page in the system settings. Each branch first rejects a null activity.
 */
package booking.centerpicker;

import android.content.Intent;
import android.net.Uri;

import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base.BaseActivity;
import app.ui.base.SearchSortActivity;

public final class CentersListAction implements Runnable {
    public final int action;
    public final CentersListActivity activity;

    public CentersListAction(CentersListActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch(this.action) {
        case 0: {
            CentersListActivity activity = this.activity;
            CentersListActivity.Companion companion = CentersListActivity.Companion;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getViewModel().updateLocationSort();
            return;
        }
        case 1: {
            SearchSortActivity baseActivity = this.activity;
            CentersListActivity.Companion companion2 = CentersListActivity.Companion;
            Intrinsics.checkNotNullParameter(baseActivity, "this$0");
            baseActivity.showSortPopup();
            return;
        }
        case 2: {
            BaseActivity activity2 = this.activity;
            CentersListActivity.Companion companion3 = CentersListActivity.Companion;
            Intrinsics.checkNotNullParameter(activity2, "this$0");
            // Launched with request code 998, while the app-details branch uses 999, so the two
            // results come back under different codes.
            activity2.launchActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 998);
            return;
        }
        default: {
            CentersListActivity activity3 = this.activity;
            CentersListActivity.Companion companion4 = CentersListActivity.Companion;
            Intrinsics.checkNotNullParameter(activity3, "this$0");
            String packageName = activity3.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            // Uri.fromParts builds a package: URI with no fragment from this app's own package
            // name, addressing its details screen under request code 999.
            activity3.launchActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", packageName, null)), 999, 2);
        }
        }
    }
}
