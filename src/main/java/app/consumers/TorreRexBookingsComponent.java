package app.consumers;

import a2.Intrinsics;
import app.repositories.PersonalTrainingBookingRepository;

public final class TorreRexBookingsComponent {
    public final PersonalTrainingBookingRepository bookingRepository;

    public TorreRexBookingsComponent(PersonalTrainingBookingRepository bookingRepository) {
        Intrinsics.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

}
