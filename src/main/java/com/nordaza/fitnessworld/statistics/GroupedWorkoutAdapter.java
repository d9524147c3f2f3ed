/*
 * Flattens a list of workouts into rows for a RecyclerView. The rows are one month header, then
 * for each group a header with its workout count, followed by one row per workout type with its
 * count. groupWorkouts sorts by date and splits the list into runs of equal group. It hands each
 * run to groupByType, which sorts the run by type and counts runs of equal type. A row's viewType
 * (0, 1 or 2) picks its layout in onCreateViewHolder, and onBindViewHolder writes the title and,
 * when present, the value.
 */
package com.nordaza.fitnessworld.statistics;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.Workout;
import com.nordaza.fitnessworld.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GroupedWorkoutAdapter extends RecyclerView.Adapter {
    /**
     * Static and shared, this gives the full month name in the default locale as it was when the
     * class loaded.
     */
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
    /**
     * The adapter only reads this list, so callers fill it and notify the adapter themselves.
     */
    public final List<Row> items = new ArrayList<>();

    /**
     * Needs at least one workout, since get(0) throws on an empty list, and sorts the given list
     * in place by date. A group is split off wherever consecutive workouts differ in group, so a
     * group that reappears later gets a second header. For example, groups A, A, B in date order
     * give the month row, then A with count 2 and its type rows, then B with count 1 and its type
     * rows.
     */
    public static List<Row> groupWorkouts(Date date, List<Workout> workouts) {
        List<Row> result = new ArrayList<>();
        Collections.sort(workouts, WorkoutDateComparator.INSTANCE);
        String currGroup = workouts.get(0).getGroup();
        List<Workout> workoutsInGroup = new ArrayList<>();
        // The month header is formatted from the date argument, not from the workouts' own dates.
        result.add(new Row(0, monthFormat.format(date)));
        for (int i = 0; i < workouts.size(); i++) {
            Workout workout = workouts.get(i);
            if (!currGroup.equals(workout.getGroup())) {
                result.addAll(groupByType(currGroup, workoutsInGroup));
                currGroup = workout.getGroup();
                workoutsInGroup.clear();
                workoutsInGroup.add(workout);
                // If the new group starts on the last element, it falls through to the flush below
                // instead of waiting for another change.
                if (i != workouts.size() - 1) {
                    continue;
                }
            } else {
                workoutsInGroup.add(workout);
                if (i != workouts.size() - 1) {
                    continue;
                }
            }
            // Reached only for the last workout, and flushes whatever group is still open.
            result.addAll(groupByType(currGroup, workoutsInGroup));
        }
        return result;
    }

    /**
     * Emits the group header with the run's size, then one row per distinct type in ascending
     * order with its count. Sorting by type first turns each type into a single run. The list must
     * not be empty, and it is sorted in place. For example, types Yoga, Box, Yoga become group row
     * "3", then Box "1", then Yoga "2".
     */
    public static List<Row> groupByType(String group, List<Workout> workoutsInGroup) {
        List<Row> result = new ArrayList<>();
        result.add(new Row(1, group, "" + workoutsInGroup.size()));
        List<Pair<String, Integer>> typesWithCount = new ArrayList<>();
        Collections.sort(workoutsInGroup, Comparator.comparing(Workout::getType));
        String currType = workoutsInGroup.get(0).getType();
        List<Workout> workoutsWithCurrType = new ArrayList<>();
        for (int i = 0; i < workoutsInGroup.size(); i++) {
            Workout workout = workoutsInGroup.get(i);
            if (!currType.equals(workout.getType())) {
                // The finished run's type and size are recorded before the list is reset for the
                // new type.
                typesWithCount.add(new Pair<>(workoutsWithCurrType.get(0).getType(), workoutsWithCurrType.size()));
                currType = workout.getType();
                workoutsWithCurrType.clear();
                workoutsWithCurrType.add(workout);
                if (i != workoutsInGroup.size() - 1) {
                    continue;
                }
                // A type change on the last element closes that type as a run of one.
                typesWithCount.add(new Pair<>(workout.getType(), workoutsWithCurrType.size()));
            } else {
                workoutsWithCurrType.add(workout);
                if (i != workoutsInGroup.size() - 1) {
                    continue;
                }
                typesWithCount.add(new Pair<>(workout.getType(), workoutsWithCurrType.size()));
            }
        }
        for (Pair<String, Integer> pair : typesWithCount) {
            result.add(new Row(2, pair.first, "" + pair.second));
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                holder = new RowViewHolder(RowViewHolder.inflate(parent, R.layout.item_class_list_month_header));
                break;
            case 1:
                holder = new RowViewHolder(RowViewHolder.inflate(parent, R.layout.item_class_list_class_header));
                break;
            case 2:
                holder = new RowViewHolder(RowViewHolder.inflate(parent, R.layout.item_class_list_class_item));
                break;
            default:
                // Only the view types 0, 1 and 2 produced by the grouping methods have layouts.
                throw new UnsupportedOperationException("Invalid view type");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowViewHolder data = (RowViewHolder) holder;
        Row item = items.get(position);
        data.titleView.setText(item.title);
        // Month header rows are built without a value, so their value view is not touched.
        if (item.value != null) {
            data.valueView.setText(item.value);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Row {
        public int viewType;
        public String title;
        public String value;

        public Row(int viewType, String title, String value) {
            this.viewType = viewType;
            this.title = title;
            this.value = value;
        }

        public Row(int viewType, String title) {
            this.viewType = viewType;
            this.title = title;
        }
    }
}
