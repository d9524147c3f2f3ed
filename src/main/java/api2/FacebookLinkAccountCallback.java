package api2;

import app.api.callback.ResultCallback;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.FacebookLinkAccountResponse;

public class FacebookLinkAccountCallback extends ApiCallback<FacebookLinkAccountResponse> {
    @Override
    public void b(sk.b_2<FacebookLinkAccountResponse> retrofitCall, sk.z_2<FacebookLinkAccountResponse> retrofitResponse) {
        if (retrofitResponse.a() && retrofitResponse.b.getErrorDescription() != null) {
            callback.onResult(null, new ApiError(null, retrofitResponse.b.getErrorDescription()));
        } else if (retrofitResponse.a() && retrofitResponse.b != null) {
            // Valid response.
            callback.onResult(retrofitResponse.b, null);
        } else {
            super.b(retrofitCall, retrofitResponse);
        }
    }

    public FacebookLinkAccountCallback(ResultCallback<FacebookLinkAccountResponse> callback) {
        super(callback);
    }
}
