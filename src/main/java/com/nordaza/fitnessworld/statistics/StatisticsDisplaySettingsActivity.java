/*
 * Settings screen that edits a DisplaySettings received in the "settings" intent extra and reports
 * it back as the activity result. onCreate unwraps the settings, copies them into the radio groups
 * and the compare switch, then attaches listeners. Every change calls returnResult, which reads
 * the controls back into the shared settings object and sets RESULT_OK with it wrapped again. The
 * result is kept current after each change, so there is no separate save step. bindSettings
 * refreshes the three comparison labels and hides comparison mode 3 unless display mode is 0 and
 * interval type is 2.
 */
package com.nordaza.fitnessworld.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;
import com.nordaza.fitnessworld.views.RadioLinearLayout;

import java.util.HashMap;
import java.util.Map;

import app.databinding.SettingsBinding;
import app.util2.DialogUtils;
import org.parceler.Parcels;

public class StatisticsDisplaySettingsActivity extends BindingToolbarActivity<SettingsBinding> {
    public static final int DEFAULT_VALUE = 0;

    // Display mode -> id of its option view
    public final Map<Integer, Integer> displayModeIds = new HashMap<>();
    {
        displayModeIds.put(0, R.id.display_option_numeric);
        displayModeIds.put(1, R.id.display_option_graph);
    }
    // Comparison mode -> id of its option view
    public final Map<Integer, Integer> comparisonModeIds = new HashMap<>();
    {
        comparisonModeIds.put(0, R.id.statistics_comparison_mode_1);
        comparisonModeIds.put(1, R.id.statistics_comparison_mode_2);
        comparisonModeIds.put(2, R.id.statistics_comparison_mode_3);
    }

    public RadioLinearLayout displayModeLayout;
    public SwitchButton compareSwitch;
    public RadioLinearLayout comparisonModeLayout;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;
    public ViewGroup compareContainer;

    /**
     * A single instance shared by the listeners and returnResult, changed in place on every edit.
     */
    public DisplaySettings settings;

    /**
     * Called from onCreate and after each display-mode change. The three labels are rebuilt from
     * dataType, displayMode and intervalType for the indexes 0, 1 and 2.
     */
    public final void bindSettings(DisplaySettings settings) {
        // Comparison mode 2 is only offered for numeric display with interval type 2, so otherwise
        // the selection is moved back to mode 0 and the result is published again.
        if ((settings.displayMode != 0 || settings.intervalType != 2) && settings.comparisonMode == 2) {
            comparisonModeLayout.selectChild(comparisonModeIds.get(0));
            // returnResult reads the controls, so comparisonMode becomes 0 only because mode 0 was
            // selected just above.
            returnResult();
        }
        firstLabel.setText(TimeInWordsHelper.getTimeInWords(this, settings.dataType, settings.displayMode, settings.intervalType, 0));
        secondLabel.setText(TimeInWordsHelper.getTimeInWords(this, settings.dataType, settings.displayMode, settings.intervalType, 1));
        thirdLabel.setText(TimeInWordsHelper.getTimeInWords(this, settings.dataType, settings.displayMode, settings.intervalType, 2));
        for (int i = 0; i < comparisonModeLayout.getChildCount(); i++) {
            View child = comparisonModeLayout.getChildAt(i);
            // The third comparison mode is only offered for numeric display with interval type 2
            boolean visible = (child.getId() != R.id.statistics_comparison_mode_3) ||
                    (settings.displayMode == 0 &&
                    settings.intervalType == 2 &&
                    child.getId() == R.id.statistics_comparison_mode_3);
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_statistics_display_settings;
    }

    @Override
    public BindingToolbarActivity.BackIndicatorType getBackIndicatorType() {
        return BindingToolbarActivity.BackIndicatorType.CLOSE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayModeLayout = binding.radioOption1;
        compareContainer = binding.layoutRoot;
        compareSwitch = binding.switchButton;
        comparisonModeLayout = binding.radioOption2;
        firstLabel = binding.textTitle;
        secondLabel = binding.textValue;
        thirdLabel = binding.textSubtitle;

        setTitle(R.string.workout_stats_config_title);

        // The caller must put a wrapped DisplaySettings under "settings", and its fields seed
        // every control below.
        settings = (DisplaySettings) Parcels.unwrap(getIntent().getParcelableExtra("settings"));

        // The controls are set before the listeners are attached further down, so this initial
        // state does not fire them.
        displayModeLayout.selectChild(displayModeIds.get(settings.displayMode));
        compareSwitch.setChecked(settings.compare);
        compareContainer.setSelected(settings.compare);
        DialogUtils.setVisibleOrInvisible(comparisonModeLayout, settings.compare);
        comparisonModeLayout.selectChild(comparisonModeIds.get(settings.comparisonMode));
        bindSettings(settings);

        // A display-mode change is published first, so bindSettings sees the new displayMode when
        // it relabels and filters the options.
        displayModeLayout.setSelectedChildChangedListener((optionId, oldOptionId) -> {
            returnResult();
            bindSettings(settings);
            return;
        });
        // The container's selected state and the visibility of the comparison options follow the
        // switch.
        compareSwitch.setOnCheckedChangeListener((switchButton, isChecked) -> {
            compareContainer.setSelected(isChecked);
            DialogUtils.setVisibleOrInvisible(comparisonModeLayout, isChecked);
            returnResult();
        });
        comparisonModeLayout.setSelectedChildChangedListener((selectedOptionId, oldSelectedOptionId) -> {
            returnResult();
            return;
        });

    }

    /**
     * Looks up the mode key from the selected view id, falling back to 0 when no entry matches.
     * For example, selecting display_option_graph yields displayMode 1.
     */
    public final void returnResult() {
        settings.displayMode = 0;
        for (Map.Entry<Integer, Integer> entry : displayModeIds.entrySet()) {
            if (entry.getValue() == displayModeLayout.getSelectedChildId()) {
                settings.displayMode = entry.getKey();
                break;
            }
        }
        settings.compare = compareSwitch.isChecked();
        settings.comparisonMode = 0;
        for (Map.Entry<Integer, Integer> entry : comparisonModeIds.entrySet()) {
            if (entry.getValue() == comparisonModeLayout.getSelectedChildId()) {
                settings.comparisonMode = entry.getKey();
                break;
            }
        }

        // intervalType and dataType are not edited on this screen and pass back unchanged.
        Intent intent = new Intent();
        intent.putExtra("settings", Parcels.wrap(settings));
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * A plain mutable holder whose five fields are exactly what the parcel wrapper writes and
     * reads.
     */
    public static class DisplaySettings {
        public int intervalType;
        public int displayMode;
        public int comparisonMode;
        public int dataType;
        public boolean compare;
    }
}
