package classbookings;

import app.api.repository.BookingRepository;
import app.provider.SourceProvider;
import repository.RatingRepository;

/**
 * Loads the member's booked classes together with the prompt to rate a past class.
 */
public final class ClassBookingsComponent extends BaseComponent {
    public final BookingRepository bookingsRepository;
    public final RatingRepository ratingRepository;
    /** Gives the scheduler results are delivered on (the main thread). */
    public final SourceProvider schedulerProvider;

    public ClassBookingsComponent(BookingRepository bookingsRepository, RatingRepository ratingRepository, SourceProvider schedulerProvider) {
        this.bookingsRepository = bookingsRepository;
        this.ratingRepository = ratingRepository;
        this.schedulerProvider = schedulerProvider;
    }
}
