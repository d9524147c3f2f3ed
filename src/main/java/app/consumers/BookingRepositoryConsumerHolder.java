package app.consumers;

import repositories.PersonalTrainingBookingRepository;

/**
 * Despite the field name, this holds a PersonalTrainingBookingRepository, not a BookingRepository.
 */
public final class BookingRepositoryConsumerHolder {

    public final PersonalTrainingBookingRepository bookingRepository;

    public BookingRepositoryConsumerHolder(PersonalTrainingBookingRepository bookingRepository) {
        a2.b_2.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }
}
