package com.nordaza.fitnessworld.statistics;

import android.animation.LayoutTransition;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Action 0 passes a banner click on to the activity. Any other action closes the banner. Both do
 * nothing while the matching listener is null.
 */
public final class BannerClickListener implements View.OnClickListener {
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
                ComparisonBanner.ClickListener clickListener = banner.clickListener;
                if (clickListener != null) {
                    // The listener must be a BannerCallbacks, or this cast throws.
                    StatisticsActivity activity = ((BannerCallbacks) clickListener).activity;
                    SparseIntArray idMap = StatisticsActivity.ID_MAP;
                    activity.onComparisonBannerClicked();
                }
                return;
            }
            default: {
                ComparisonBanner.CloseListener closeListener = banner.closeListener;
                if (closeListener != null) {
                    StatisticsActivity activity = ((BannerCallbacks) closeListener).activity;
                    ((ViewGroup) activity.banner.getParent()).setLayoutTransition(new LayoutTransition());
                    ((ViewGroup) activity.comparisonView.getParent()).setLayoutTransition(new LayoutTransition());
                    // The transitions set just above make this hide, and the resulting relayout,
                    // animate.
                    activity.banner.setVisibility(View.GONE);
                    // The comparison view is hidden as well, but only in mode 0.
                    if (activity.state.mode == 0) {
                        activity.comparisonView.setVisibility(View.GONE);
                    }
                    StatisticsState state = activity.state;
                    // State is refreshed right away. StatisticsActivityTask action 0 runs 500 ms
                    // later on the banner's queue.
                    state.bannerVisible = false;
                    state.refreshData();
                    state.refreshViews();
                    activity.banner.postDelayed(new StatisticsActivityTask(activity, 0), 500L);
                }
                return;
            }
        }
    }
}
