/*
 * A recycler adapter that shows time periods as selectable text items. Binding takes the period at
 * the given position and sets its text from periodTitle, which subclasses override to change the
 * title. Selection changes go through SelectionCallback, which clears the earlier selection before
 * a new one and refuses deselection. selectedPeriod reads the current choice back, and yearSuffix
 * uses the shared calendars to mark periods from other years.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

import app.recycler.SelectableAdapter;

import com.nordaza.fitnessworld.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import android.view.LayoutInflater;

public class TimePeriodAdapter extends SelectableAdapter<TimePeriod, TextViewHolder> {

    @NonNull
    public SimpleDateFormat yearFormat = new SimpleDateFormat("''yy", Locale.getDefault());
    @NonNull
    public Calendar nowCalendar = Calendar.getInstance();
    @NonNull
    public Calendar periodCalendar = Calendar.getInstance();

    public TimePeriodAdapter() {
        super();

        selectionInterceptor = new SelectionCallback();
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        TextViewHolder holder = (TextViewHolder) viewHolder;

        TimePeriod period = items.get(position);
        Resources res = holder.label.getResources();
        holder.label.setText(periodTitle(res, period));
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_period_selection, parent, false);
        return new TextViewHolder(view);
    }

    public String periodTitle(@NonNull Resources res, @NonNull TimePeriod period) {
        // The base title is the label, or the literal text null when no label is set.
        return period.label == null ? "null" : period.label;
    }

    //region Selection

    @Nullable
    public TimePeriod selectedPeriod() {
        // Returns the period at the first position the selection yields, or null when nothing is
        // selected.
        TimePeriod period = getSelectedPositions().size() > 0 ? items.get(getSelectedPositions().iterator().next()) : null;
        return period;
    }

    /**
     * Helper to prevent deselecting all items.
     */
    public class SelectionCallback extends SelectionFilter {

        @Override
        public boolean shouldSelect(@NonNull SelectableAdapter adapter, int position) {
            // Approval is worked out before clearing: it passes when zero or one item is selected,
            // and clearing then drops any earlier choice.
            boolean approved = adapter.getSelectedPositions().size() <= 1;
            adapter.clearSelection();
            return approved;
        }

        @Override
        public boolean shouldDeselect(@NonNull SelectableAdapter adapter, int position) {
            // Returning false keeps an item selected when it is tapped again.
            return false;
        }
    }

    //endregion

    //region Util

    /**
     * Returns the year suffix for a period outside the current year, or an empty string
     * for a period in the current year.
     */
    @NonNull
    public String yearSuffix(@NonNull TimePeriod period) {
        int nowYear = nowCalendar.get(Calendar.YEAR);
        if (nowYear != period.year) {
            // Setting only the year and then formatting gives the apostrophe and two-digit suffix
            // for that period.
            periodCalendar.set(Calendar.YEAR, period.year);
            return yearFormat.format(periodCalendar.getTime());
        }
        return "";
    }

    //endregion
}
