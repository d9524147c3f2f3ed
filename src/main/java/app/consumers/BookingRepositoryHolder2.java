package app.consumers;

import a2.Intrinsics;
import app.repositories.BookingRepository;

public final class BookingRepositoryHolder2 {

    public final BookingRepository bookingRepository;

    public BookingRepositoryHolder2(BookingRepository bookingRepository) {
        Intrinsics.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

}
