package uploads;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.fitnessworld.user.EditProfileActivity;

import app.api.callback.ApiCallback;
import app.util2.DialogUtils;

/**
 * The answer to EditProfileActivity.loadPicture's request: hides the loading overlay, shows the
 * sent height on success and offers to send it again on failure.
 */
public final class PictureUploadCallback implements ApiCallback<ApiResponse<Void>> {
    public final EditProfileActivity activity;
    public final int source;

    public PictureUploadCallback(EditProfileActivity activity, int source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onResult(ApiResponse<Void> result, ApiError apiError) {
        DialogUtils.hideLoading(activity);
        if (apiError == null) {
            activity.showHeight(source);
        } else {
            DialogUtils.showFetchErrorDialog(activity, () -> activity.loadPicture(source));
        }
    }
}
