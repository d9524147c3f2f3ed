package app.consumers;

import repositories.BookingRepository;

/**
 * Only stores one BookingRepository; it creates nothing, despite its name.
 */
public final class BookingRepositoryFactory {

    public final BookingRepository bookingRepository;

    public BookingRepositoryFactory(BookingRepository bookingRepository) {
        a2.b_2.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
