package challenges;

import android.app.Service;

import com.nordaza.domain.api.model.ApiError;

import app.api.callback.ApiCallback;
import com.nordaza.domain.api.model.ApiResponse;

/**
 * The end of joining a challenge from a push notification's action: the notification action
 * service stops once the sign-up answered.
 */
public final class JoinChallengeCallback implements ApiCallback<ApiResponse<Void>> {
    public final Service service;
    public final String challengeType;
    public final int challengeId;

    public JoinChallengeCallback(Service service, String challengeType, int challengeId) {
        this.service = service;
        this.challengeType = challengeType;
        this.challengeId = challengeId;
    }

    @Override
    public void onResult(ApiResponse<Void> result, ApiError error) {
        service.stopSelf();
    }
}
