package app.consumers;

import repositories.BookingRepositoryContract;

/**
 * Only stores one BookingRepositoryContract; it creates nothing, despite its name.
 */
public final class BookingRepositoryFactory {

    public final BookingRepositoryContract bookingRepository;

    public BookingRepositoryFactory(BookingRepositoryContract bookingRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
