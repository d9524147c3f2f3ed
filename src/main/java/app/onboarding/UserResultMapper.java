package app.onboarding;

import com.nordaza.domain.api.model.util.UserData;
import com.nordaza.domain.apirx.models.ApiResponse;

/**
 * Maps the user fetched after the onboarding answers to that user (UserLoader.fetchUser has
 * stored it in the session already). wasSuccess tells whether the submit before it went through.
 */
public final class UserResultMapper implements io.reactivex.functions.Function<ApiResponse<UserData>, Object> {
    public final boolean wasSuccess;
    public final OnboardingViewModel owner;

    public UserResultMapper(boolean wasSuccess, OnboardingViewModel owner) {
        this.wasSuccess = wasSuccess;
        this.owner = owner;
    }

    @Override
    public Object apply(ApiResponse<UserData> response) {
        UserData data = response.getData();
        // A response without a user maps to itself (Rx takes no null).
        return data != null && data.getUser() != null ? data.getUser() : response;
    }
}
