/*
 * Reads a booking's check-in restriction tags to answer whether check-in is limited by location or
 * needs confirmation.
 */
package app.consumers;

import com.nordaza.domain.api.model.booking.BookingModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import repositories.BookingRepositoryContract;

public final class CheckInRestrictionChecker {
    public final BookingRepositoryContract bookingRepository;

    public CheckInRestrictionChecker(BookingRepositoryContract bookingRepository) {
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        this.bookingRepository = bookingRepository;
    }

    public final boolean hasLocationRestriction(BookingModel booking) {
        List<String> checkInRestrictions = booking.getCheckInRestrictions();
        // A booking with no restriction list counts as unrestricted.
        if (checkInRestrictions == null) {
            return false;
        }
        // The match is exact and case-sensitive on the tag "location".
        return checkInRestrictions.contains("location");
    }

    /** A booking whose check-in restrictions include "confirmation" asks the member to confirm before checking in. */
    public final boolean requiresConfirmation(BookingModel booking) {
        List<String> checkInRestrictions = booking.getCheckInRestrictions();
        // As above, a null list counts as no confirmation needed.
        return checkInRestrictions != null && checkInRestrictions.contains("confirmation");
    }
}
