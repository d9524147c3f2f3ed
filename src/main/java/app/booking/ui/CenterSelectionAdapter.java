/*
 * A selectable list of center names shown in WeekdayViewHolder rows. SelectableAdapter holds the
 * selection as positions. Values placed in selectedItems become selected positions when their rows
 * are bound.
 */
package app.booking.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import app.recycler.SelectableAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CenterSelectionAdapter extends SelectableAdapter<String, WeekdayViewHolder> {
    /**
     * Values to preselect. getSelectedItems does not read this set; it reads positions.
     */
    public androidx.collection.ArraySet<String> selectedItems = new androidx.collection.ArraySet<>(0);

    public final List<String> getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        // Order follows the position set's iteration, not list order. A preselected value counts
        // here only after its row has been bound at least once.
        for (Integer position : getSelectedPositions()) {
            List<String> items = this.items;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(position, "it");
            String item = items.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "items[it]");
            arrayList.add(item);
        }
        return arrayList;
    }

    @Override
    public void onBindViewHolder(WeekdayViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        String item = items.get(position);
        // Items preselected by value are marked as selected positions before binding.
        if (this.selectedItems.contains(item)) {
            // The value stays in selectedItems, so its position is added again on every bind of
            // this row.
            this.selectedPositions.add(position);
        }
        super.onBindViewHolder(holder, position);
        TextView textView = holder.titleView;
        textView.setText(item);
    }

    @Override
    public WeekdayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return WeekdayViewHolder.create(parent);
    }
}
