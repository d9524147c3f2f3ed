package app.booking.search;

/**
 * Shared stateless instance; every value passed to accept is dropped.
 */
public final class BookingSearchNoOpConsumer implements io.reactivex.functions.Consumer {
    public static final BookingSearchNoOpConsumer INSTANCE = new BookingSearchNoOpConsumer();

    @Override
    public final void accept(Object p0) {
        // The event is ignored
    }
}
