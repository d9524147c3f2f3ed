/*
 * Callback that receives a typed result together with an ApiError.
 */
package app.api.callback;

import com.nordaza.domain.api.model.ApiError;

public interface ApiCallback<RESPONSE_TYPE> {

	void onResult(RESPONSE_TYPE result, ApiError error);
}
