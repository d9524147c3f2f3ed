/*
 * Pairs the booking repository with the store for booking types. Both are required and checked
 * non-null when it is built.
 */
package app.consumers;

import kotlin.jvm.internal.Intrinsics;
import repositories.BookingRepositoryContract;
import preferences.BookingTypesStore;

public final class BookingTypeProvider {


    public final BookingRepositoryContract bookingRepository;
    public final BookingTypesStore bookingTypeManager;

    public BookingTypeProvider(BookingRepositoryContract bookingRepository, BookingTypesStore bookingTypeManager) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        Intrinsics.checkNotNullParameter(bookingTypeManager, "bookingTypeManager");
        this.bookingRepository = bookingRepository;
        this.bookingTypeManager = bookingTypeManager;
    }


}
