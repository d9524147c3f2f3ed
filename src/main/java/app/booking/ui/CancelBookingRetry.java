/*
 * Retry action attached to a failed cancellation's error: invoking it calls cancelBooking again
 * with the same booking, so the request, loading flag and error handling all repeat.
 */
package app.booking.ui;

import com.nordaza.domain.api.model.booking.BookingModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CancelBookingRetry extends Lambda implements Function0 {
    public final ClassBookingsViewModel viewModel;
    public final BookingModel booking;

    @Override
    public Object invoke() {
        viewModel.cancelBooking(booking);
        return Unit.INSTANCE;
    }

    public CancelBookingRetry(ClassBookingsViewModel viewModel, BookingModel booking) {
        super(0);
        this.viewModel = viewModel;
        this.booking = booking;
    }
}
