package app.consumers;

import repositories.BookingRepositoryContract;

/**
 * Only stores one BookingRepositoryContract, fixed at construction; it provides nothing more.
 */
public final class BookingRepositoryProvider {

    public final BookingRepositoryContract bookingRepository;

    public BookingRepositoryProvider(BookingRepositoryContract bookingRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
