package app.repository;

import api2.CallbackAdapter;
import retrofit2.coroutines.b_2;

public final class ObservableRequests {
    /**
     * Gives the call a CallbackAdapter that wraps the given callback.
     */
    public static void subscribe(ApiResponseCallback callback, b_2 call) {
        call.V(new CallbackAdapter<>(callback));
    }
}
