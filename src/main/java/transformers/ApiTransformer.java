package transformers;

import android.util.Log;

import com.nordaza.domain.api.model.ApiError;

import app.api.callback.ApiCallback;
import events.EventBusUtils;

/** Result of a fire-and-forget call (the push-token registration): nothing to show, a failure is logged under the owner's tag. */
public final class ApiTransformer<T> implements ApiCallback<T> {
    public final Object owner;

    public ApiTransformer(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(T result, ApiError error) {
        if (error != null) {
            Log.w(EventBusUtils.getTag(owner), "Call failed: " + error.mErrorCode, error.mThrowable);
        }
    }
}
