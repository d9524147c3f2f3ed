package com.nordaza.domain.apirx.models;

import java.util.Date;

/**
 * Implementers expose the start and end dates of a range.
 */
public interface HasDateRange {
    Date getEndDate();

    Date getStartDate();
}
