/*
 * Binds banner click and close callbacks to the statistics activity passed in.
 */
package com.nordaza.fitnessworld.statistics;

public final class StatisticsBannerListener implements ComparisonBanner.OnBannerClickedListener, ComparisonBanner.OnCloseClickedListener {

    public final StatisticsActivity activity;

    public StatisticsBannerListener(StatisticsActivity activity, int variant) {
        this.activity = activity;
    }
}
