package app.consumers;

import a2.Intrinsics;
import app.repositories.PersonalTrainingBookingRepository;

public final class BookingRepositoryUser {
    public final PersonalTrainingBookingRepository bookingRepository;

    public BookingRepositoryUser(PersonalTrainingBookingRepository bookingRepository) {
        Intrinsics.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

}
