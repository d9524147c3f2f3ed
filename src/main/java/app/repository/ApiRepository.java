/*
 * Base for repositories: it takes the API service once at construction and offers static helpers
 * that turn a response into a success flag, payload and error.
 */
package app.repository;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;

import api2.ApiServices;
import provider.RepositoryProvider;

public abstract class ApiRepository {
    public final ApiServices service;

    public interface ApiCallback<DATA_TYPE> {
        void onResult(boolean success, DATA_TYPE data, ApiError error);
    }

    public static <PAYLOAD> void notifyResult(ApiCallback<PAYLOAD> apiCallback, PAYLOAD payload, ApiError apiError) {
        if (apiCallback != null) {
            // Success means only that apiError is null, so a null payload with no error still
            // counts as success.
            apiCallback.onResult(apiError == null, payload, apiError);
        }
    }

    public static <RESPONSE_DATA> RESPONSE_DATA unwrapData(ApiResponse<RESPONSE_DATA> apiResponse) {
        if (apiResponse != null) {
            return apiResponse.getData();
        }
        return null;
    }

    public ApiRepository() {
        this.service = RepositoryProvider.getApiServices();
    }
}
