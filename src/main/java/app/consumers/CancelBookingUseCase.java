/*
 * Cancels a booking by id by passing the call straight to the booking repository.
 */
package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;

import kotlin.jvm.internal.Intrinsics;
import repositories.BookingRepositoryContract;
import io.reactivex.Single;

public final class CancelBookingUseCase {
    public final BookingRepositoryContract bookingRepository;

    public CancelBookingUseCase(BookingRepositoryContract bookingRepository) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

    public final Single<ApiResponse<Void>> cancelBooking(String bookingId) {
        // No local state changes; the returned Single is the repository's own.
        return this.bookingRepository.cancelBooking(bookingId);
    }
}
