/*
 * Holds one PersonalTrainingBookingRepository in a public final field set once by the constructor,
 * which throws on null.
 */
package app.consumers;

import repositories.PersonalTrainingBookingRepository;

public final class BookingRepositoryConsumerHolder {

    public final PersonalTrainingBookingRepository bookingRepository;

    public BookingRepositoryConsumerHolder(PersonalTrainingBookingRepository bookingRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
