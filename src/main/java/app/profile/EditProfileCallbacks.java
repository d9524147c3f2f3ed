package app.profile;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.fitnessworld.user.EditProfileActivity;

import app.api.callback.ApiCallback;
import app.bodycheck.SetHeightController;
import app.booking.DispatchRunnable;
import app.util2.DialogUtils;

import java.util.Objects;

public final class EditProfileCallbacks implements SetHeightController.HeightListener, ApiCallback {
    public final EditProfileActivity activity;

    /**
     * kind is not stored. One instance serves both the height picker and the save result.
     */
    public EditProfileCallbacks(EditProfileActivity editProfileActivity, int kind) {
        this.activity = editProfileActivity;
    }

    @Override
    public void onHeightSelected(int height) {
        EditProfileActivity activity = this.activity;
        // The picker is dismissed before the height is applied.
        activity.heightPickerDialog.dismiss();
        activity.updateHeight(height);
    }

    @Override
    public void onResult(Object obj, ApiError apiError) {
        EditProfileActivity activity = this.activity;
        ApiResponse response = (ApiResponse) obj;
        Objects.requireNonNull(activity);
        DialogUtils.hideLoading(activity);
        if (apiError == null) {
            // -1 is Activity.RESULT_OK, which tells the caller the profile was saved before this
            // screen closes.
            activity.setResult(-1);
            activity.onBackPressed();
        } else {
            DialogUtils.showFetchErrorDialog(activity, new DispatchRunnable(activity));
        }
    }
}
