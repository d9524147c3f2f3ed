package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;

import a2.Intrinsics;
import app.repositories.BookingRepository;
import mh.Single;

public final class CancelBookingUseCase {
    public final BookingRepository bookingRepository;

    public CancelBookingUseCase(BookingRepository bookingRepository) {
        Intrinsics.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

    public final Single<ApiResponse<Void>> cancelBooking(String bookingId) {
        return this.bookingRepository.cancelBooking(bookingId);
    }
}
