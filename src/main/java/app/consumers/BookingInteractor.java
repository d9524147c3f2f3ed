package app.consumers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import repositories.BookingRepositoryContract;

public final class BookingInteractor {
    public final BookingRepositoryContract bookingRepository;

    public static final class BookingFilter {
        public List<Integer> locationIds = new ArrayList();
        public int page;
        public int pageSize;
        public String query = "";
        public List<Integer> statusIds = new ArrayList();
        public List<Integer> typeIds = new ArrayList();
    }

    public BookingInteractor(BookingRepositoryContract bookingRepository) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }


}
