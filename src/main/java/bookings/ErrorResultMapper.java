package bookings;

import app.result.Result;
import io.reactivex.functions.Function;

/**
 * Turns a failed load into a failure result, so the screen shows an error with a retry.
 */
public final class ErrorResultMapper implements Function<Throwable, Result> {
    public static final ErrorResultMapper INSTANCE = new ErrorResultMapper();

    @Override
    public Result apply(Throwable throwable) {
        return new Result.Failure.GenericError<>(throwable);
    }
}
