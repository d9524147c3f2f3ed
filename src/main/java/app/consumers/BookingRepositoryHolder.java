package app.consumers;

import repositories.BookingRepositoryContract;

/**
 * Holds one BookingRepositoryContract, fixed at construction in a final field.
 */
public final class BookingRepositoryHolder {

    public final BookingRepositoryContract bookingRepository;

    public BookingRepositoryHolder(BookingRepositoryContract bookingRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
