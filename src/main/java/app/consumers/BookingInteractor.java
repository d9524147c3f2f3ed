/*
 * Holds the booking repository and defines two mutable holders for booking list filters and class
 * search parameters.
 */
package app.consumers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import repositories.BookingRepositoryContract;

public final class BookingInteractor {
    public final BookingRepositoryContract bookingRepository;

    /**
     * Paging and filter values for a booking list query. Lists start empty and the query string
     * starts blank, not null.
     */
    public static final class BookingFilter {
        public List<Integer> locationIds = new ArrayList();
        /**
         * Page and pageSize default to 0 until the caller sets them.
         */
        public int page;
        public int pageSize;
        public String query = "";
        public List<Integer> statusIds = new ArrayList();
        public List<Integer> typeIds = new ArrayList();
    }

    /** The class-search filters chosen on the new booking search screen (ClassBookingViewModel, SavedSearchViewModel). */
    public static final class SearchParams {
        /**
         * Each list starts as an empty, mutable ArrayList, so callers can add to it directly.
         */
        public List<Integer> days = new ArrayList<>();
        public List<Integer> activityIds = new ArrayList<>();
        public List<Integer> centerIds = new ArrayList<>();
        public String instructorNames = "";
        /**
         * The hour range defaults to 0 to 0 until it is set.
         */
        public int startHour;
        public int endHour;
    }

    public BookingInteractor(BookingRepositoryContract bookingRepository) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }


}
