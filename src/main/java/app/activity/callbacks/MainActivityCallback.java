/*
 * Passes an integration result from deep-link handling on to the main activity, which does the
 * handling itself.
 */
package app.activity.callbacks;

import com.nordaza.fitnessworld.MainActivity;

import app.dravivik.DeepLinkHandler;
import app.ui.sheet.GdprConsentDialog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCallback implements DeepLinkHandler.DeepLinkTarget, GdprConsentDialog.DismissCallback {
    /**
     * Stored from the constructor. Both branches of onIntegrationResult do the same thing, so its
     * value does not change the outcome.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public void onIntegrationResult(String str, boolean success, Map map) {
        switch (kind) {
            case 0:
                MainActivity activity = this.activity;
                int i = MainActivity.ZERO_VALUE;
                // These checks throw when activity or the integration id is null, so
                // handleIntegrationResult never receives a null id. success and map are passed
                // through unchecked.
                Intrinsics.checkNotNullParameter( activity, "this$0");
                Intrinsics.checkNotNullParameter( str, "integrationId");
                activity.handleIntegrationResult(str, success, map);
                return;
            default:
                MainActivity activity2 = this.activity;
                int i2 = MainActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter( activity2, "this$0");
                Intrinsics.checkNotNullParameter( str, "integrationId");
                activity2.handleIntegrationResult(str, success, map);
                return;
        }
    }
}
