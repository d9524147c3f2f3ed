/*
 * A stateless BiFunction for zipping two loads: the bookings answer and the rating answer become
 * one ClassBookingsModel, and the one shared INSTANCE serves every call.
 */
package classbookings;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.ClassBookingsResponse;
import com.nordaza.domain.apirx.models.booking.ClassBookingsModel;
import com.nordaza.domain.apirx.models.rating.Rating;

import io.reactivex.functions.BiFunction;

/**
 * Joins the booked classes with the rating prompt (its data may be missing).
 */
public final class BookingsZipper implements BiFunction<ClassBookingsResponse, ApiResponse<Rating>, ClassBookingsModel> {
    public static final BookingsZipper INSTANCE = new BookingsZipper();

    @Override
    public ClassBookingsModel apply(ClassBookingsResponse bookings, ApiResponse<Rating> ratingPrompt) {
        // getData() is passed on without a check, so the model receives whatever the rating answer
        // holds, including a missing value.
        return new ClassBookingsModel(bookings, ratingPrompt.getData());
    }
}
