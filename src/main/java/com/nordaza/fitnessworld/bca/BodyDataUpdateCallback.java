package com.nordaza.fitnessworld.bca;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;

import app.api.callback.ApiCallback;
import login.SessionManager;

/**
 * Result of sending the member's new height (POST user/bodydata): once it is stored, the session
 * reloads the member so the profile shows the new height; a failure changes nothing.
 */
public final class BodyDataUpdateCallback implements ApiCallback<ApiResponse<Void>> {
    @Override
    public void onResult(ApiResponse<Void> result, ApiError apiError) {
        if (apiError == null) {
            SessionManager.instance.addCallback(null);
        }
    }
}
