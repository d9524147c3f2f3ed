package com.nordaza.domain.api.model.booking;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.HasDateRange;

/**
 * Read side of a bookable slot, plus setCenter as its one mutator; the dates come from
 * HasDateRange.
 */
public interface Bookable extends HasDateRange {
    Center getCenter();

    String getDescription();

    int getId();

    String getImageUrl();

    String getInstructorName();

    String getRoomName();

    String getTitle();

    boolean isBooked();

    boolean isEvent();

    void setCenter(Center center);
}
