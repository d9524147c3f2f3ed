package app.recents;

import com.nordaza.fitnessworld.booking.BookingTimeRange;

/**
 * Subclass of nb.a_2 whose type argument is fixed to BookingTimeRange; it is built with a
 * SearchRecents.
 */
public class BookingTimeRangeType extends nb.a_2<BookingTimeRange> {
    public BookingTimeRangeType(SearchRecents searchRecents) {
    }
}
