/*
 * Runs one of three actions on the statistics activity, chosen by the kind given at construction.
 */
package com.nordaza.fitnessworld.statistics;

import android.view.ViewGroup;

public final class StatisticsRunnable implements Runnable {

    public final StatisticsActivity activity;
    public final int kind;

    public StatisticsRunnable(final StatisticsActivity activity, int selectID) {
        this.kind = selectID;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind){
            // Clears the layout transitions on the parents of the banner and the chart container,
            // so later layout changes there are not animated.
            case 0: {
                ((ViewGroup) activity.comparisonBanner.getParent()).setLayoutTransition(null);
                ((ViewGroup) activity.chartContainer.getParent()).setLayoutTransition(null);
            } break;
            case 1: this.activity.loadData();break;
            // Any kind other than 0 or 1 finishes the activity.
            default: {
                this.activity.finishActivity();
            } break;
        }
    }
}
