/*
 * Runnable that passes one booking to the view model's selectedBooking when run: it calls l when
 * id is 0 and k for every other id. The id, the view model and the booking are fixed at
 * construction, so each run repeats the same call.
 */
package app.booking.search;

import com.nordaza.domain.api.model.booking.BookingModel;

public final class BookingRunnable implements Runnable {
    public final int id;
    public final BookingViewModel viewModel;
    public final BookingModel booking;

    public BookingRunnable(BookingViewModel bookingViewModel, BookingModel bookingModel, int i2) {
        this.id = i2;
        this.viewModel = bookingViewModel;
        this.booking = bookingModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.viewModel.selectedBooking.l(this.booking);
                return;
            default:
                this.viewModel.selectedBooking.k(this.booking);
                return;
        }
    }
}
