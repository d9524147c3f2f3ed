package app.booking.callbacks;

import com.nordaza.domain.api.model.booking.Booking;
import com.nordaza.domain.api.model.booking.BookingModel;

import app.booking.actions.BookingDetailViewModel;

/**
 * The confirm button of the booking detail's book and cancel dialogs: built with a BookingModel it
 * cancels that booking, built with a Booking it books that class.
 */
public final class BookingConfirmCallback implements Runnable {
    public final BookingDetailViewModel viewModel;
    public final BookingModel booking;
    public final boolean book;

    public BookingConfirmCallback(BookingDetailViewModel viewModel, BookingModel booking) {
        this.viewModel = viewModel;
        this.booking = booking;
        this.book = false;
    }

    public BookingConfirmCallback(BookingDetailViewModel viewModel, Booking booking) {
        this.viewModel = viewModel;
        this.booking = booking;
        this.book = true;
    }

    @Override
    public void run() {
        if (book) {
            viewModel.bookClass(booking);
        } else {
            viewModel.cancelBooking(booking);
        }
    }
}
