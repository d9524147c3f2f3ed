package app.recents;

import com.nordaza.fitnessworld.booking.BookingTimeRange;

/**
 * Subclass of com.google.gson.reflect.TypeToken whose type argument is fixed to BookingTimeRange; it is built with a
 * SearchRecents.
 */
public class BookingTimeRangeType extends com.google.gson.reflect.TypeToken<BookingTimeRange> {
    public BookingTimeRangeType(SearchRecents searchRecents) {
    }
}
