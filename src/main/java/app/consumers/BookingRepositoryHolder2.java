/*
 * Wraps a booking repository, checked non-null at construction.
 */
package app.consumers;

import kotlin.jvm.internal.Intrinsics;
import repositories.BookingRepositoryContract;

public final class BookingRepositoryHolder2 {

    public final BookingRepositoryContract bookingRepository;

    public BookingRepositoryHolder2(BookingRepositoryContract bookingRepository) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

}
