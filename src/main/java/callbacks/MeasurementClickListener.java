/*
 * Handles taps on a measurement row in one of two ways, chosen by the index given at construction.
 * Index 0 opens the information screen for the measurement's type. Any other index opens the
 * history screen with the row position and categories, records an analytics screen event for known
 * types, and launches the screen for a result. Both paths reach the hosting MyDevelopmentActivity
 * by casting the adapter's listener to MeasurementsTab and that tab's listener to
 * MyDevelopmentActivity, so a host of any other type fails with ClassCastException.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.nordaza.domain.api.model.Category;
import com.nordaza.domain.api.model.Measurement;
import com.nordaza.fitnessworld.mydevelopment.MeasurementHistoryActivity;
import com.nordaza.fitnessworld.mydevelopment.MeasurementInfoActivity;
import com.nordaza.fitnessworld.mydevelopment.MyDevelopmentActivity;
import com.nordaza.fitnessworld.mydevelopment.MeasurementAdapter;
import com.nordaza.fitnessworld.mydevelopment.MeasurementsTab;

import analytics.Analytics;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Objects;

public final class MeasurementClickListener implements View.OnClickListener {

    public final MeasurementAdapter presenter;
    public final Measurement measurement;

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                MeasurementAdapter presenter = this.presenter;
                Measurement measurement = this.measurement;
                MyDevelopmentActivity activity = (MyDevelopmentActivity) ((MeasurementsTab) presenter.listener).listener;
                Objects.requireNonNull(activity);
                // The tap is ignored when there is no measurement or no type.
                if (measurement != null && measurement.getType() != null) {
                    String type = measurement.getType();
                    Intent intent = new Intent(activity, MeasurementInfoActivity.class);
                    intent.putExtra("measurement_type", type);
                    activity.launchActivity(intent);
                }
                return;
            }
            default: {
                MeasurementAdapter presenter = this.presenter;
                Measurement measurement = this.measurement;
                MeasurementAdapter.AdapterListener listener = presenter.listener;
                // Finds the first equal measurement in the adapter's list; a measurement not in
                // the list gives -1.
                int position = presenter.measurements.indexOf(measurement);
                MeasurementsTab tab = (MeasurementsTab) listener;
                MyDevelopmentActivity activity = (MyDevelopmentActivity) tab.listener;
                Objects.requireNonNull(activity);

                ArrayList<Category> categories;
                Intent i;
                // getCategories is called on the measurement directly, so this path needs a
                // non-null measurement. The categories are copied into an ArrayList for parceling,
                // and when there are none, null is wrapped instead.
                if (measurement.getCategories() == null) {
                    categories = null;
                    i = new Intent(activity, MeasurementHistoryActivity.class);
                } else {
                    categories = new ArrayList<>(measurement.getCategories());
                    i = new Intent(activity, MeasurementHistoryActivity.class);
                }
                // Pass along important information
                i.putExtra("item_clicked_position", position);
                i.putExtra("categories_information", Parcels.wrap(categories));

                String type = measurement.getType();
                Analytics analytics = Analytics.getInstance();
                // Unlike the info path, a missing type throws NullPointerException here, before
                // anything is tracked or launched.
                Objects.requireNonNull(type);

                String event;
                // Matching is exact and case-sensitive: BMI maps to my_development_bmi, while bmi
                // falls to the default and is not tracked.
                switch (type) {
                    case "body_fat_mass":
                        event = "my_development_fat_mass";
                        break;
                    case "fat_free_mass":
                        event = "my_development_fat_free_mass";
                        break;
                    case "percentage_fat_mass":
                        event = "my_development_fat_percentage";
                        break;
                    case "skeletal_muscle_mass":
                        event = "my_development_muscle_mass";
                        break;
                    case "total_body_water":
                        event = "my_development_body_water_percentage";
                        break;
                    case "weight":
                        event = "my_development_body_weight";
                        break;
                    case "BMI":
                        event = "my_development_bmi";
                        break;
                    case "basal_metabolic_rate":
                        event = "my_development_metabolic_rate";
                        break;
                    case "waist_hip_ratio":
                        event = "my_development_waist_hip_ratio";
                        break;
                    default:
                        // Unknown types are not tracked
                        event = null;
                        break;
                }
                if (event != null) {
                    analytics.trackScreen(activity, event);
                }
                // The history screen is launched whether or not an event was tracked.
                activity.launchActivityForResult(i, 502, 2);
                return;
            }
        }
    }

    public MeasurementClickListener(MeasurementAdapter presenter, Measurement measurement, int index) {
        this.caseIndex = index;
        this.presenter = presenter;
        this.measurement = measurement;
    }

    public final int caseIndex;
}
