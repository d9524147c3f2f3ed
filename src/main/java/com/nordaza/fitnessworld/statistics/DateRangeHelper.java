/*
 * Wraps two dates in a date range and returns the calculator's integer result; null or reversed
 * dates throw first.
 */
package com.nordaza.fitnessworld.statistics;

import java.util.Date;

import calculator.WorkoutCalculator;

public final class DateRangeHelper {
    public static int evaluateRange(final Date start, final Date end, WorkoutCalculator providedCalculator) {
        DateRange range = new DateRange(start,end);
        return providedCalculator.calculate(range);
    }

}
