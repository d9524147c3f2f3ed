/*
 * Shows an explanation layout for one body-tracker measurement type. The type string comes from
 * the intent. The screen closes when the type is missing; otherwise the matching info layout is
 * inflated into the binding's container.
 */
package com.nordaza.fitnessworld.mydevelopment;

import android.os.Bundle;
import android.view.View;

import app.databinding.LinearLayoutBinding2;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;

public class MeasurementInfoActivity extends BindingToolbarActivity<LinearLayoutBinding2> {

    @Override
    public int getLayoutResId() {
        // This layout provides the binding.layout container that onCreate fills.
        return R.layout.activity_measurement_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bodytracker_info_title);

        String measurementType = getIntent().getStringExtra("measurement_type");
        // Without a type there is nothing to show, so the activity closes and returns before
        // inflating.
        if (measurementType == null) {
            finishActivity();
            return;
        }

        int layoutId = 0;
        // Matching is by exact, case-sensitive string: "BMI" is upper case while the other keys
        // are lower snake case. For example, "weight" selects the body-weight layout.
        switch (measurementType) {
            case "weight": {
                layoutId = R.layout.layout_bodytracker_info_body_weight;
                break;
            }
            case "BMI": {
                layoutId = R.layout.layout_bodytracker_info_bmi;
                break;
            }
            case "percentage_fat_mass": {
                layoutId = R.layout.layout_bodytracker_info_fat_percent;
                break;
            }
            case "total_body_water": {
                layoutId = R.layout.layout_bodytracker_info_body_water;
                break;
            }
            case "body_fat_mass": {
                layoutId = R.layout.layout_bodytracker_info_fat_mass;
                break;
            }
            case "skeletal_muscle_mass": {
                layoutId = R.layout.layout_bodytracker_info_muscle_mass;
                break;
            }
            case "waist_hip_ratio": {
                layoutId = R.layout.layout_bodytracker_info_waist_hip_ratio;
                break;
            }
            case "basal_metabolic_rate": {
                layoutId = R.layout.layout_bodytracker_info_metabolism;
                break;
            }
            case "fat_free_mass": {
                layoutId = R.layout.layout_bodytracker_info_fat_free_mass;
                break;
            }
        }
        // The container is passed as parent so the layout params resolve, but attachToRoot is
        // false, so the view is added explicitly on the next line.
        View view = getLayoutInflater().inflate(layoutId, binding.layout, false);
        binding.layout.addView(view);
    }
}
