/*
 * Reacts to the compare switch on the display-settings screen. It marks compareContainer selected
 * to match the switch and shows or hides comparisonModeLayout the same way. It then reports the
 * updated settings through the activity's returnResult.
 */
package com.nordaza.fitnessworld.statistics;

import android.widget.CompoundButton;

import app.util2.DialogUtils;

public final class DisplaySettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final StatisticsDisplaySettingsActivity activity;

    public DisplaySettingsCheckedListener(StatisticsDisplaySettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        final StatisticsDisplaySettingsActivity activity = this.activity;
        activity.compareContainer.setSelected(b);
        DialogUtils.setVisibleOrInvisible(activity.comparisonModeLayout, b);
        activity.returnResult();
    }
}
