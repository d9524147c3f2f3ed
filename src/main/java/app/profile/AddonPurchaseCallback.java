/*
 * Handles the API result of an add-on change, where kind 0 means unsubscribe and any other value
 * means subscribe. On success it logs a purchase event named for that action, with the add-on's
 * tracking name as both label and addon_name, then registers an AddonsResultCallback with the
 * SessionManager. On failure it hides the loading indicator and shows the fetch-error dialog. That
 * dialog's retry runs an AddonActionRunnable that repeats the same action.
 */
package app.profile;

import android.util.Pair;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.fitnessworld.user.AddonsActivity;

import analytics.Analytics;

import app.activity.callbacks.AddonsResultCallback;
import app.api.callback.ApiCallback;
import app.util2.DialogUtils;

import login.SessionManager;

import java.util.Objects;

public final class AddonPurchaseCallback implements ApiCallback {
    public final int kind;
    public final AddonsActivity activity;
    public final Addon addon;

    public AddonPurchaseCallback(AddonsActivity activity, Addon addon, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.addon = addon;
    }

    @Override
    public final void onResult(Object obj, ApiError apiError) {
        switch (kind) {
            case 0: {
                AddonsActivity activity = this.activity;
                Addon addon = this.addon;
                ApiResponse response = (ApiResponse) obj;
                Objects.requireNonNull(activity);
                // Success is decided only by apiError being null; the cast response is not read.
                if (apiError == null) {
                    Analytics.getInstance()
                            .logEvent("purchase", "unsubscribed_from_add_on", null,
                                    Pair.create("label", addon.getTrackingName()),
                                    Pair.create("addon_name", addon.getTrackingName()));
                    SessionManager.instance.addCallback(new AddonsResultCallback(activity));
                } else {
                    DialogUtils.hideLoading(activity);
                    // Kind 2 makes the retry unsubscribe again.
                    DialogUtils.showFetchErrorDialog(activity, new AddonActionRunnable(activity, addon, 2));
                }
                return;
            }
            default: {
                AddonsActivity activity = this.activity;
                Addon addon = this.addon;
                ApiResponse response = (ApiResponse) obj;
                Objects.requireNonNull(activity);
                if (apiError == null) {
                    Analytics.getInstance()
                            .logEvent("purchase", "subscribed_to_add_on", null,
                                    Pair.create("label", addon.getTrackingName()),
                                    Pair.create("addon_name", addon.getTrackingName()));
                    SessionManager.instance.addCallback(new AddonsResultCallback(activity));
                } else {
                    DialogUtils.hideLoading(activity);
                    // Kind 3 falls to the default case of AddonActionRunnable, which subscribes
                    // again.
                    DialogUtils.showFetchErrorDialog(activity, new AddonActionRunnable(activity, addon, 3));
                }
                return;
            }
        }
    }
}
