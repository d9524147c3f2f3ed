package app.consumers;

import repositories.BookingRepository;

/**
 * Holds one BookingRepository, fixed at construction in a final field.
 */
public final class BookingRepositoryHolder {

    public final BookingRepository bookingRepository;

    public BookingRepositoryHolder(BookingRepository bookingRepository) {
        a2.b_2.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
