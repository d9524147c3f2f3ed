/*
 * Handles replies for the buddy sharing options screen. Code 0 handles the settings load: it fills
 * the adapter, or shows a fetch error whose retry reloads the settings. Any other code passes the
 * response and error to the activity's handleSettingsResponse.
 */
package app.buddies;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.util.SettingsData;
import com.nordaza.fitnessworld.buddies.BuddySharingOptionsActivity;

import app.api.callback.ApiCallback;
import app.util2.DialogUtils;

import java.util.Objects;

public final class BuddySharingCallback implements ApiCallback {
    public final BuddySharingOptionsActivity activity;
    public final int action;

    public BuddySharingCallback(BuddySharingOptionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result, ApiError apiError) {
        switch (this.action) {
            case 0:
                BuddySharingOptionsActivity activity = this.activity;
                ApiResponse response = (ApiResponse) result;
                int i = BuddySharingOptionsActivity.NO_ID;
                Objects.requireNonNull(activity);
                // Loading is hidden first, so it is gone on both success and failure.
                DialogUtils.hideLoading(activity);
                // Success needs no error, a response and its data. Otherwise the retry runnable
                // with code 0 loads the settings again.
                if (apiError == null && response != null && response.getData() != null) {
                    activity.settingsAdapter.setItems(((SettingsData) response.getData()).getSettings());
                    return;
                } else {
                    DialogUtils.showFetchErrorDialog(activity, new BuddySharingRunnable(activity, 0));
                    return;
                }
            default:
                // The activity's static handler decides what a reply to a non-load call means.
                BuddySharingOptionsActivity.handleSettingsResponse(this.activity, (ApiResponse) result, apiError);
                return;
        }
    }
}
