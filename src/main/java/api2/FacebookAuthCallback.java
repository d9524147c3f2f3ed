/*
 * Handles Facebook authentication responses, which can report an error inside a 2xx body. A status
 * of "error" becomes an ApiError built from the body's error code and description, and a body with
 * data is delivered as the result. Anything else falls back to the base class. Transport failures
 * skip the base class's Crashlytics logging and go straight to the callback.
 */
package api2;

import retrofit2.Call;
import retrofit2.Response;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.FacebookAuthenticationResponse;

public class FacebookAuthCallback extends ApiCallback<FacebookAuthenticationResponse> {

    /**
     * This is the same object as the base class's callback, held with its exact type.
     */
    public app.api.callback.ApiCallback<FacebookAuthenticationResponse> facebookCallback;

    @Override
    public void onResponse(Call<FacebookAuthenticationResponse> retrofitCall,
                  Response<FacebookAuthenticationResponse> retrofitResponse) {
        // The error status is checked first, so it wins even when data is also present.
        if (retrofitResponse.isSuccessful() && retrofitResponse.body() != null
                && retrofitResponse.body().getStatus().equals("error")) {
            facebookCallback.onResult(null,
                    new ApiError(retrofitResponse.body().getErrorCode(),
                            retrofitResponse.body().getDescription()));
        } else if (retrofitResponse.isSuccessful() && retrofitResponse.body() != null
                && retrofitResponse.body().getData() != null) {
            // Valid response.
            facebookCallback.onResult(retrofitResponse.body(), null);
        } else {
            // Covers non-2xx codes, a null body, and a 2xx body with neither an error status nor
            // data; the base class delivers that last body as the result.
            super.onResponse(retrofitCall, retrofitResponse);
        }
    }

    @Override
    public void onFailure(Call<FacebookAuthenticationResponse> retrofitCall, Throwable throwable) {
        facebookCallback.onResult(null, new ApiError(throwable));
    }

    public FacebookAuthCallback(app.api.callback.ApiCallback<FacebookAuthenticationResponse> callback) {
        super(callback);
        this.facebookCallback = callback;
    }
}
