package app.repository;

import api2.ApiCallback;
import retrofit2.Call;

public final class ObservableRequests {
    /**
     * Enqueues a Retrofit call whose result reaches the given ApiResponseCallback asynchronously.
     */
    public static void subscribe(ApiResponseCallback callback, Call call) {
        call.enqueue(new ApiCallback<>(callback));
    }
}
