/*
 * Dismisses the measurement screen's ad row. It clears the stored high-priority flag, then moves
 * the tapped row to the end of the list.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.mydevelopment.MeasurementAdapter;

import preferences2.UserPreferences;

/**
 * The cancel icon of the "Bodytracker+" ad: the ad stops being shown first and moves below the
 * measurements.
 */
public class AdCancelClickListener implements View.OnClickListener {
    public final MeasurementAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AdCancelClickListener(MeasurementAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ((UserPreferences) adapter.preferencesHolder.userPreferences).preferences.edit()
                .putBoolean("show_body_tracking_plus_ad_as_high_priority", false).apply();
        int from = holder.getAdapterPosition();
        // A holder with no bound position is skipped, but the preference has already been cleared
        // by then.
        if (from == RecyclerView.NO_POSITION) {
            return;
        }
        // Removing and then appending keeps the size, so the row lands on the last index; with 5
        // items, a row at 0 ends at 4.
        int to = adapter.items.size() - 1;
        adapter.items.add(adapter.items.remove(from));
        adapter.notifyItemMoved(from, to);
        adapter.notifyItemChanged(to);
    }
}
