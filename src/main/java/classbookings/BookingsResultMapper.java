/*
 * A stateless function for an Rx map step: each loaded bookings model becomes a Result.Success
 * that holds it, and the one shared INSTANCE serves every call.
 */
package classbookings;

import com.nordaza.domain.apirx.models.booking.ClassBookingsModel;

import app.result.Result;
import io.reactivex.functions.Function;

/**
 * Wraps the loaded bookings as a successful result.
 */
public final class BookingsResultMapper implements Function<ClassBookingsModel, Result<ClassBookingsModel>> {
    public static final BookingsResultMapper INSTANCE = new BookingsResultMapper();

    @Override
    public Result<ClassBookingsModel> apply(ClassBookingsModel model) {
        return new Result.Success<>(model);
    }
}
