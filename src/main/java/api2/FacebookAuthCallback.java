package api2;

import app.api.callback.ResultCallback;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.FacebookAuthenticationResponse;

public class FacebookAuthCallback extends ApiCallback<FacebookAuthenticationResponse> {

    public ResultCallback<FacebookAuthenticationResponse> facebookCallback;

    @Override
    public void b(sk.b_2<FacebookAuthenticationResponse> retrofitCall,
                  sk.z_2<FacebookAuthenticationResponse> retrofitResponse) {
        if (retrofitResponse.a()
                && retrofitResponse.b.getStatus().equals("error")) {
            facebookCallback.onResult(null,
                    new ApiError(retrofitResponse.b.getErrorCode(),
                            retrofitResponse.b.getDescription()));
        } else if (retrofitResponse.a()
                && retrofitResponse.b.getData() != null) {
            // Valid response.
            facebookCallback.onResult(retrofitResponse.b, null);
        } else {
            super.b(retrofitCall, retrofitResponse);
        }
    }

    @Override
    public void a(sk.b_2<FacebookAuthenticationResponse> retrofitCall, Throwable throwable) {
        facebookCallback.onResult(null, new ApiError(throwable));
    }

    public FacebookAuthCallback(ResultCallback<FacebookAuthenticationResponse> callback) {
        super(callback);
        this.facebookCallback = callback;
    }
}
