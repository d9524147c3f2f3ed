/*
 * Handles both click targets of a comparison banner with one listener type, and the action given
 * at construction chooses the branch. Action 0 passes the click to the banner's click listener,
 * which opens the display settings of the statistics activity. Any other action treats the click
 * as closing the banner: it hides the banner and switches comparison off in the presenter. Either
 * branch does nothing when the matching listener on the banner is null.
 */
package com.nordaza.fitnessworld.statistics;

import android.animation.LayoutTransition;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * 0 selects the banner-click branch, and every other value selects the close branch.
     */
    public final int action;
    public final ComparisonBanner banner;

    public BannerClickListener(ComparisonBanner banner, int action) {
        this.action = action;
        this.banner = banner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                ComparisonBanner.OnBannerClickedListener clickListener = banner.onBannerClickedListener;
                if (clickListener != null) {
                    // The listener is cast to StatisticsBannerListener to reach its activity, so
                    // any other listener type fails here with a ClassCastException.
                    StatisticsActivity activity = ((StatisticsBannerListener) clickListener).activity;
                    SparseIntArray idMap = StatisticsActivity.TAB_RADIO_IDS;
                    activity.openDisplaySettings();
                }
                return;
            }
            default: {
                ComparisonBanner.OnCloseClickedListener closeListener = banner.onCloseClickedListener;
                if (closeListener != null) {
                    StatisticsActivity activity = ((StatisticsBannerListener) closeListener).activity;
                    ((ViewGroup) activity.comparisonBanner.getParent()).setLayoutTransition(new LayoutTransition());
                    ((ViewGroup) activity.chartContainer.getParent()).setLayoutTransition(new LayoutTransition());
                    // The layout transitions that were just installed on both parents make this
                    // visibility change, and the ones after it, animate instead of jump.
                    activity.comparisonBanner.setVisibility(View.GONE);
                    // Only in view mode 0 is the chart container hidden along with the banner;
                    // other view modes keep it visible.
                    if (activity.state.viewMode == 0) {
                        activity.chartContainer.setVisibility(View.GONE);
                    }
                    StatisticsPresenter state = activity.state;
                    // Comparison is switched off before the presenter refreshes visibility and
                    // charts, so both refreshes see it as disabled.
                    state.compareEnabled = false;
                    state.updateVisibility();
                    state.updateCharts();
                    // After 500 ms a StatisticsRunnable with action 0 runs on the UI thread
                    // through the banner's handler.
                    activity.comparisonBanner.postDelayed(new StatisticsRunnable(activity, 0), 500L);
                }
                return;
            }
        }
    }
}
