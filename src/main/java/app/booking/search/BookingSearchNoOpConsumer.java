package app.booking.search;

/**
 * Shared stateless instance; every value passed to accept is dropped.
 */
public final class BookingSearchNoOpConsumer implements io.reactivex.functions.Consumer, io.reactivex.functions.Function<Object, Object> {
    public static final BookingSearchNoOpConsumer INSTANCE = new BookingSearchNoOpConsumer();

    @Override
    public final void accept(Object p0) {
        // The event is ignored
    }

    public static final BookingSearchNoOpConsumer instance = INSTANCE;

    /** As a map function: hands the value (the SingleUseValue) on unchanged. */
    @Override
    public final Object apply(Object p0) {
        return p0;
    }
}
