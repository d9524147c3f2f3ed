package app.consumers;

import java.util.ArrayList;
import java.util.List;

import a2.Intrinsics;
import app.repositories.BookingRepository;

public final class BookingInteractor {
    public final BookingRepository bookingRepository;

    public static final class BookingFilter {
        public List<Integer> locationIds = new ArrayList();
        public int page;
        public int pageSize;
        public String query = "";
        public List<Integer> statusIds = new ArrayList();
        public List<Integer> typeIds = new ArrayList();
    }

    public BookingInteractor(BookingRepository bookingRepository) {
        Intrinsics.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }


}
