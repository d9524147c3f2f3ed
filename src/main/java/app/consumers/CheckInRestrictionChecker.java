package app.consumers;

import com.nordaza.domain.api.model.booking.BookingModel;

import java.util.List;

import a2.Intrinsics;
import app.repositories.BookingRepository;

public final class CheckInRestrictionChecker {
    public final BookingRepository bookingRepository;

    public CheckInRestrictionChecker(BookingRepository bookingRepository) {
        Intrinsics.g(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

    public final boolean hasLocationRestriction(BookingModel booking) {
        List<String> checkInRestrictions = booking.getCheckInRestrictions();
        if (checkInRestrictions == null) {
            return false;
        }
        return checkInRestrictions.contains("location");
    }
}
