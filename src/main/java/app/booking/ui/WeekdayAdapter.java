/*
 * Lists the day names from the R.array.days resource as selectable rows, starting with every day
 * selected and refusing to deselect the last selected day.
 */
package app.booking.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.nordaza.fitnessworld.R;

import app.recycler.SelectableAdapter;

import java.util.HashSet;

public final class WeekdayAdapter extends SelectableAdapter<String, WeekdayViewHolder> {
    public WeekdayAdapter(Context context) {
        String[] stringArray = context.getResources().getStringArray(R.array.days);
        // Items must be set before the loop below, which reads their count to select every
        // position.
        setItems(kotlin.collections.ArraysKt.toList(stringArray));
        // All days start out selected.
        HashSet<Integer> allPositions = new HashSet<>();
        for (int position = 0; position < this.items.size(); position++) {
            allPositions.add(position);
        }
        setSelectedPositions(allPositions);
        // Example: with two days selected a deselect is allowed, since 2 is above 1; with one
        // left, shouldDeselect returns false.
        this.selectionInterceptor = new WeekdaySelectionRule();
    }

    @Override
    public void onBindViewHolder(WeekdayViewHolder holder, int position) {
        // The base binding runs before the day name is set.
        super.onBindViewHolder(holder, position);
        holder.titleView.setText(this.items.get(position));
    }

    @Override
    public WeekdayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return WeekdayViewHolder.create(parent);
    }

    /** Allows deselecting a day only while more than one day is selected. */
    public static final class WeekdaySelectionRule extends SelectableAdapter.SelectionFilter {
        @Override
        public boolean shouldDeselect(SelectableAdapter adapter, int position) {
            return adapter.getSelectedPositions().size() > 1;
        }
    }
}
