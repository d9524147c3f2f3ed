package app.consumers;

import a2.Intrinsics;
import app.repositories.BookingRepository;
import preferences.BookingTypesStore;

public final class BookingTypeProvider {


    public final BookingRepository bookingRepository;
    public final BookingTypesStore bookingTypeManager;

    public BookingTypeProvider(BookingRepository bookingRepository, BookingTypesStore bookingTypeManager) {
        Intrinsics.g(bookingRepository, "bookingRepository");
        Intrinsics.g(bookingTypeManager, "bookingTypeManager");
        this.bookingRepository = bookingRepository;
        this.bookingTypeManager = bookingTypeManager;
    }


}
