/*
 * Pairs a list of booking types with a list of centers, storing and returning both references as
 * given.
 */
package com.nordaza.domain.apirx.models.booking;

import com.nordaza.domain.api.model.booking.BookingType;
import com.nordaza.domain.api.model.center.Center;

import java.util.List;

public final class SearchParametersWrapModel {
    private final List<BookingType> bookingTypes;
    private final List<Center> torreRexCenters;

    public SearchParametersWrapModel(List<? extends BookingType> bookingTypes, List<Center> torreRexCenters) {
        // The unchecked cast lets a list of any BookingType subtype be stored and returned as
        // List<BookingType>.
        this.bookingTypes = (List<BookingType>) bookingTypes;
        this.torreRexCenters = torreRexCenters;
    }

    public final List<BookingType> getBookingTypes() {
        return this.bookingTypes;
    }

    public final List<Center> getTorreRexCenters() {
        return this.torreRexCenters;
    }
}
