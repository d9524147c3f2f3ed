/*
 * Titles each period with its label, followed by a two-digit year suffix when the period lies
 * outside the current year.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public class PeriodSubtitleAdapter extends TimePeriodAdapter {

    @Override
    public String periodTitle(@NonNull Resources res, @NonNull TimePeriod period) {
        return period.label.concat(yearSuffix(period));
    }
}
