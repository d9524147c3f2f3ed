/*
 * Draws a row of capacity bars above a matching row of two-digit legend labels, using two
 * RecyclerViews from the inflated layout. The constructor inflates the layout, hands this view to
 * the binding and gives each list its own grid layout manager. setItems rebuilds both lists
 * together and gives both grids the same column count, the number of graph items, so bar n sits
 * above label n. GraphItem and LegendItem hold only observable fields for the row layouts to bind
 * to.
 */
package com.nordaza.fitnessworld.centers.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.chart.GridSpacingDecoration;
import app.dialog.Diffable;
import app.databinding.CenterCapacityBinding3;
import app.util.DisplayUtilsKt;

import com.nordaza.fitnessworld.R;

import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class CenterCapacityChartBarView extends ConstraintLayout {

    public final CenterCapacityBinding3 binding;

    public final GridLayoutManager graphLayoutManager;
    public final GridLayoutManager legendLayoutManager;

    /**
     * The decoration added by the last setItems call, kept so the next call can take it off both
     * lists; null until the first call.
     */
    public GridSpacingDecoration itemDecoration;

    public final ItemBinding<GraphItem> itemGraphBinding;
    public final ObservableArrayList<GraphItem> itemsGraph;

    public final ItemBinding<LegendItem> itemLegendBinding;
    public final ObservableArrayList<LegendItem> itemsLegend;

    public CenterCapacityChartBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Each graph row is inflated from this layout, with the item bound to the binding variable
        // whose id is passed first; the legend uses the same id with its own layout.
        itemGraphBinding = ItemBinding.of(17, R.layout.item_center_capacity_chart_bar);
        itemsGraph = new ObservableArrayList<>();

        itemLegendBinding = ItemBinding.of(17, R.layout.item_center_capacity_legend);
        itemsLegend = new ObservableArrayList<>();

        // One column is only a starting value; setItems replaces it with the item count.
        graphLayoutManager = new GridLayoutManager(context, 1);
        legendLayoutManager = new GridLayoutManager(context, 1);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (CenterCapacityBinding3) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.layout_center_capacity_chart_bar, this, true);

        binding.bindChart(this);
        // The layout managers are set after inflation because the lists only exist once the
        // binding has inflated them.
        binding.firstList.setLayoutManager(graphLayoutManager);
        binding.secondList.setLayoutManager(legendLayoutManager);

    }

    /**
     * The count comes from the graph list alone; extra legend labels wrap onto further rows of the
     * same grid.
     */
    public final void setItems(List<GraphItem> graphItems, List<LegendItem> legendItems) {
        int count = graphItems.size();
        itemsGraph.clear();
        itemsLegend.clear();

        // The same decoration instance sits on both lists, so it is removed from each; without
        // this, every call would stack one more decoration.
        GridSpacingDecoration oldDecoration = itemDecoration;
        if (oldDecoration != null) {
            binding.firstList.removeItemDecoration(oldDecoration);
            binding.secondList.removeItemDecoration(oldDecoration);
        }

        // Built from the new item count and 3 dp in pixels, then shared by both lists so bars and
        // labels get the same spacing.
        final GridSpacingDecoration newDecoration =
                new GridSpacingDecoration(count, DisplayUtilsKt.dpToPx(3), true, 0);

        binding.firstList.addItemDecoration(newDecoration);
        binding.secondList.addItemDecoration(newDecoration);

        itemDecoration = newDecoration;

        // GridLayoutManager rejects a span count below 1, so an empty graph list falls back to one
        // column; for 7 items each list gets 7 columns and lays out as one row.
        graphLayoutManager.setSpanCount(count > 0 ? count : 1);
        legendLayoutManager.setSpanCount(count > 0 ? count : 1);

        // Items are added only after the span count changes, so the new items are laid out with
        // the new column count.
        itemsGraph.addAll(graphItems);
        itemsLegend.addAll(legendItems);
    }

    public final ItemBinding<GraphItem> getItemGraphBinding() { return itemGraphBinding; }

    public final ItemBinding<LegendItem> getItemLegendBinding() { return itemLegendBinding; }

    public final ObservableArrayList<GraphItem> getItemsGraph() { return itemsGraph; }

    public final ObservableArrayList<LegendItem> getItemsLegend() { return itemsLegend; }

    public static final class GraphItem implements Diffable {

        public final Float value;
        public final ObservableField<Float> graphHeight;
        public final ObservableField<Float> labelHeight;
        public final ObservableInt barColor;
        public final ObservableInt textColor;

        /**
         * Height 1, no value and no text colour: label height 0, a black_deep_charade bar and a
         * transparent text colour.
         */
        public GraphItem() {
            this(1, null, null);
        }

        /**
         * barColor and textColor hold colour resource ids. A null value counts as 0: value 4.5
         * gives label height 4.5 and a french_grey bar, while null or 0 gives label height 0 and a
         * black_deep_charade bar.
         */
        public GraphItem(float height, Float value, Integer textColor) {
            this.value = value;
            graphHeight = new ObservableField<>(height);
            labelHeight = new ObservableField<>(value == null ? 0 : value);
            barColor = new ObservableInt(
                    (value == null ? 0 : value) > 0f ? R.color.french_grey : R.color.black_deep_charade);
            this.textColor = new ObservableInt(textColor == null ?
                    R.color.transparent :
                    textColor);
        }

        /**
         * Both checks return false for any argument, so no two graph items ever count as equal.
         */
        @Override
        public boolean areContentsTheSame(Diffable diffable) {
            return false;
        }

        @Override
        public boolean areItemsTheSame(Diffable diffable) {
            return false;
        }

    }

    public static final class LegendItem implements Diffable {

        public final ObservableField<String> label;
        public final ObservableBoolean highlighted;

        public LegendItem(int index, boolean highlighted) {

            /*
            Format the label to two digits, e.g. 05.
            */
            String format = String.format("%02d", Arrays.copyOf(new Object[] { Integer.valueOf(index) }, 1));

            // %02d sets only a minimum width: index 3 gives 03, while 12 and 123 stay as they are.
            label = new ObservableField<>(format);
            this.highlighted = new ObservableBoolean(highlighted);
        }

        @Override
        public boolean areContentsTheSame(Diffable diffable) {
            Diffable.DefaultImpls.areContentsTheSame(this, diffable);
            // Returns false for any argument, whatever the default implementation computes.
            return false;
        }

        @Override
        public boolean areItemsTheSame(Diffable diffable) {
            Diffable.DefaultImpls.areItemsTheSame(this, diffable);
            return false;
        }

    }

}
