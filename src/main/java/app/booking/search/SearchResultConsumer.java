package app.booking.search;

/**
 * Both instances drop every value. Any index other than 0 behaves like PERSONAL_TRAINING.
 */
public final class SearchResultConsumer implements io.reactivex.functions.Consumer, io.reactivex.functions.Function<Object, Object> {
    public static final SearchResultConsumer BOOKING = new SearchResultConsumer(0);
    public static final SearchResultConsumer PERSONAL_TRAINING = new SearchResultConsumer(1);
    public final int caseIndex;

    public SearchResultConsumer(int i) {
        caseIndex = i;
    }

    @Override
    public final void accept(Object p0) {
        switch (caseIndex) {
            case 0: {
                // Booking search: the event is ignored
                break;
            }
            default: {
                // Personal training search: the event is ignored
                break;
            }
        }
    }

    /** As a map function: hands the value (the SingleUseValue) on unchanged. */
    @Override
    public final Object apply(Object p0) {
        return p0;
    }
}
