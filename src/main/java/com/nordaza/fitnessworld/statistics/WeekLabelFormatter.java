/*
 * Labels a period as the localized week word, followed directly by its number and then yearSuffix,
 * with no space added here.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.res.Resources;

import com.nordaza.fitnessworld.R;

public class WeekLabelFormatter extends TimePeriodAdapter {
    @Override
    public String periodTitle(Resources res, TimePeriod period) {
        return res.getString(R.string.time_in_words_single_word_week) + period.number + yearSuffix(period);
    }
}
