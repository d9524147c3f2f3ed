/*
 * Supplies a successful ApiResponse whose data is an empty list, through a shared Callable.
 */
package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;

import java.util.concurrent.Callable;

public final class EmptyListResponseProvider implements Callable {
    public static final EmptyListResponseProvider instance = new EmptyListResponseProvider();

    @Override
    public final Object call() {
        // Each call builds a new response, so callers never share one instance.
        return new ApiResponse<>("success", null, kotlin.collections.CollectionsKt.emptyList(), 2, null);
    }
}
