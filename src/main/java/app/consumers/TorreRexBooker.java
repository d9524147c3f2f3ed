package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.booking.TorreRex;

import a2.Intrinsics;
import app.repositories.PersonalTrainingBookingRepository;
import mh.Single;

public final class TorreRexBooker {
    public final PersonalTrainingBookingRepository bookingRepository;

    public TorreRexBooker(PersonalTrainingBookingRepository bookingRepository) {
        Intrinsics.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

    public final Single<ApiResponse<String>> bookTorreRex(TorreRex torreRex, boolean checkLocation) {
        return this.bookingRepository.bookTorreRex(torreRex, checkLocation);
    }
}
