/*
 * Waits for a login callback, then forwards a response and error captured at construction to an
 * ApiRepository callback. The login outcome and the user passed to onResult are ignored, so
 * success depends only on the stored error.
 */
package app.repository;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.user.User;

import login2.AuthView;

public final class UserResultCallback implements AuthView.LoginCallback {
    public final ApiRepository.ApiCallback callback;
    public final ApiError error;
    public final ApiResponse response;

    public UserResultCallback(ApiRepository.ApiCallback apiCallback, ApiResponse apiResponse, ApiError apiError) {
        this.callback = apiCallback;
        this.response = apiResponse;
        this.error = apiError;
    }

    @Override
    public final void onResult(boolean z, User user) {
        ApiRepository.notifyResult(this.callback, this.response, this.error);
    }
}
