/*
 * An optional start and end date; either may be null.
 */
package com.nordaza.domain.apirx.models

import java.util.Date

interface HasDateRange {
    val endDate: Date?

    val startDate: Date?
}
