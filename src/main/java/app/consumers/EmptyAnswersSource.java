package app.consumers;

import java.util.concurrent.Callable;

import com.nordaza.domain.apirx.models.ApiResponse;

/**
 * The answer to an onboarding submit with no answers: an empty response, so the request is
 * skipped and the flow goes on as after a successful submit.
 */
public final class EmptyAnswersSource implements Callable<ApiResponse<Void>> {
    public static final EmptyAnswersSource INSTANCE = new EmptyAnswersSource();

    private EmptyAnswersSource() {
    }

    @Override
    public ApiResponse<Void> call() {
        return new ApiResponse<>();
    }
}
