package app.consumers;

import repositories.BookingRepository;

/**
 * Only stores one BookingRepository, fixed at construction; it provides nothing more.
 */
public final class BookingRepositoryProvider {

    public final BookingRepository bookingRepository;

    public BookingRepositoryProvider(BookingRepository bookingRepository) {
        a2.b_2.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
