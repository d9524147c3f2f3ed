/*
 * Supplies a new successful ApiResponse with no data on every call, through a shared Callable.
 */
package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;

import java.util.concurrent.Callable;

public final class SuccessResponseProvider implements Callable {
    public static final SuccessResponseProvider instance = new SuccessResponseProvider();

    @Override
    public final Object call() {
        return new ApiResponse<>("success", null, null, 6, null);
    }
}
