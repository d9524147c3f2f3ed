package com.nordaza.domain.apirx.models.booking;

import com.nordaza.domain.api.model.TimeSlot;
import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.PersonalTrainer;

import java.util.List;

import app.util2.NamedItem;

public interface TorreRex extends Bookable, NamedItem {
    String getGuid();

    /**
     * Redeclared so NamedItem's name and this type's name come from one implementation.
     */
    @Override
    String getName();

    PersonalTrainer getPersonalTrainer();

    int getSessionId();

    List<TimeSlot> getTimeSlots();

    String getTypeIdentifier();

    boolean isPremium();
}
