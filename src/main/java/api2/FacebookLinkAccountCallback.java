/*
 * Treats a 2xx link-account body that carries an error description as a failure and passes an
 * ApiError with no code. Any other 2xx body is the result, while non-2xx responses and transport
 * failures use the base class handling.
 */
package api2;

import retrofit2.Call;
import retrofit2.Response;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.FacebookLinkAccountResponse;

public class FacebookLinkAccountCallback extends ApiCallback<FacebookLinkAccountResponse> {
    @Override
    public void onResponse(Call<FacebookLinkAccountResponse> retrofitCall, Response<FacebookLinkAccountResponse> retrofitResponse) {
        // The description alone decides the case, so a body that has one is never delivered as a
        // result.
        if (retrofitResponse.isSuccessful() && retrofitResponse.body() != null && retrofitResponse.body().getErrorDescription() != null) {
            callback.onResult(null, new ApiError(null, retrofitResponse.body().getErrorDescription()));
        } else if (retrofitResponse.isSuccessful() && retrofitResponse.body() != null) {
            // Valid response.
            callback.onResult(retrofitResponse.body(), null);
        } else {
            super.onResponse(retrofitCall, retrofitResponse);
        }
    }

    public FacebookLinkAccountCallback(app.api.callback.ApiCallback<FacebookLinkAccountResponse> callback) {
        super(callback);
    }
}
