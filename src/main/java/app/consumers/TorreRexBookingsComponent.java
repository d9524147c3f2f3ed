/*
 * Wraps a personal-training booking repository, checked non-null at construction, for use by
 * ActivityGroupProvider.
 */
package app.consumers;

import kotlin.jvm.internal.Intrinsics;
import repositories.PersonalTrainingBookingRepository;

public final class TorreRexBookingsComponent {
    public final PersonalTrainingBookingRepository bookingRepository;

    public TorreRexBookingsComponent(PersonalTrainingBookingRepository bookingRepository) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

}
