/*
 * Labels a period with its bare number, with no word prefix or year suffix.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.res.Resources;

public class NumberLabelFormatter extends TimePeriodAdapter {
    @Override
    public String periodTitle(Resources res, TimePeriod period) {
        return String.valueOf(period.number);
    }
}
