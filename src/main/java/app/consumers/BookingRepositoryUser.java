/*
 * Wraps a personal-training booking repository and rejects null at construction.
 */
package app.consumers;

import kotlin.jvm.internal.Intrinsics;
import repositories.PersonalTrainingBookingRepository;

public final class BookingRepositoryUser {
    public final PersonalTrainingBookingRepository bookingRepository;

    public BookingRepositoryUser(PersonalTrainingBookingRepository bookingRepository) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

}
