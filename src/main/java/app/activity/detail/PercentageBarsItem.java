/*
 * Turns a list of percentage-bar modules into one block of rows sharing a single color. Each
 * module becomes a PercentageBarRowItem, and the rows are stacked vertically 26 dp apart through
 * the given item binding.
 */
package app.activity.detail;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dialog.BaseViewModel;
import app.util.DisplayUtilsKt;
import decoration.SpacingItemDecoration;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.collections.CollectionsKt;

public final class PercentageBarsItem extends BaseViewModel {

    public final List<PercentageBarRowItem> items;

    public final ItemBinding<PercentageBarRowItem> itemBinding;

    public final SpacingItemDecoration spacingDecoration;

    public final String color;

    public PercentageBarsItem(List<Activity.DetailModules.PercentageBars> percentageBars, String color) {

        // Set before the loop, which reads this.color for every row.
        this.color = color;

        List<Activity.DetailModules.PercentageBars> iterable = percentageBars;
        // A null list would throw once iterated; an empty list gives an empty block.
        ArrayList<PercentageBarRowItem> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        Iterator<Activity.DetailModules.PercentageBars> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Activity.DetailModules.PercentageBars it = iterator.next();
            PercentageBarRowItem item = new PercentageBarRowItem(it, this.color);
            collection.add(item);
        }

        this.items = collection;
        // 26 dp in pixels between rows.
        this.spacingDecoration = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, DisplayUtilsKt.dpToPx(26), 0);
        this.itemBinding = ItemBinding.of(17, R.layout.item_activity_description_percentage_bars_item);
    }
}
