/*
 * Handles replies from the settings screen's API calls, with kind 0 for fetching the settings and
 * any other value for saving them. A fetch either fills the screen's adapter or offers a retry
 * that fetches again. A save result is passed on to the activity's static onSettingsSaved.
 */
package app.activity.callbacks;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.util.SettingsData;
import com.nordaza.fitnessworld.NotificationsSettingsActivity;

import app.api.callback.ApiCallback;
import app.util2.DialogUtils;

import java.util.Objects;

public final class SettingsResponseCallback implements ApiCallback {
    public final int kind;
    public final NotificationsSettingsActivity activity;

    public SettingsResponseCallback(NotificationsSettingsActivity notificationsSettingsActivity, int i) {
        this.kind = i;
        this.activity = notificationsSettingsActivity;
    }

    @Override
    public final void onResult(Object obj, ApiError apiError) {
        switch (kind) {
            case 0:
                NotificationsSettingsActivity notificationsSettingsActivity = this.activity;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = NotificationsSettingsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(notificationsSettingsActivity);
                DialogUtils.hideLoading(notificationsSettingsActivity);
                // A reply counts as usable only with no error, a non-null response and non-null
                // data. Any failure shows the fetch-error dialog, whose task reloads through
                // loadSettings.
                if (apiError == null && apiResponse != null && apiResponse.getData() != null) {
                    notificationsSettingsActivity.adapter.setItems(((SettingsData) apiResponse.getData()).getSettings());
                    return;
                } else {
                    DialogUtils.showFetchErrorDialog(notificationsSettingsActivity, new SettingsActivityTask(notificationsSettingsActivity, 0));
                    return;
                }
            default:
                // obj is cast to ApiResponse and passed on with the error as they arrived. A null
                // obj goes through the cast unchanged.
                NotificationsSettingsActivity.onSettingsSaved(this.activity, (ApiResponse) obj, apiError);
                return;
        }
    }
}
