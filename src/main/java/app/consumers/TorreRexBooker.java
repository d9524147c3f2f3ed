package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.booking.TorreRex;

import kotlin.jvm.internal.Intrinsics;
import repositories.PersonalTrainingBookingRepository;
import io.reactivex.Single;

/**
 * Books a TorreRex session by passing it to the personal-training repository's updateSession.
 */
public final class TorreRexBooker {
    public final PersonalTrainingBookingRepository bookingRepository;

    public TorreRexBooker(PersonalTrainingBookingRepository bookingRepository) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

    public final Single<ApiResponse<String>> bookTorreRex(TorreRex torreRex, boolean checkLocation) {
        // checkLocation is passed through unchanged, and the repository decides what it means.
        return this.bookingRepository.updateSession(torreRex, checkLocation);
    }
}
