/*
 * Passes a selection change in a RadioLinearLayout on the display-settings screen back to the
 * activity. Every change calls returnResult first. A listener built with kind 0 then also calls
 * bindSettings with the activity's current settings, so the screen is rebound from that object.
 */
package com.nordaza.fitnessworld.statistics;

import com.nordaza.fitnessworld.views.RadioLinearLayout;

public final class DisplaySettingsSelectedListener implements RadioLinearLayout.OnSelectedChildChangedListener {
    public final int kind;
    public final StatisticsDisplaySettingsActivity activity;

    public DisplaySettingsSelectedListener(StatisticsDisplaySettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSelectedChildChanged(RadioLinearLayout radioLinearLayout, int i) {
        // kind is fixed at construction and only picks the branch; any value other than 0 takes
        // the returnResult-only path.
        switch (this.kind) {
            case 0: {
                final StatisticsDisplaySettingsActivity activity = this.activity;
                activity.returnResult();
                activity.bindSettings(activity.settings);
                break;
            }
            default: {
                final StatisticsDisplaySettingsActivity activity2 = this.activity;
                activity2.returnResult();
                break;
            }
        }
    }
}
