/*
 * Builds the view model for a titled list-with-icons module. Each list entry is wrapped in an
 * IconListItem, which blanks missing fields, and the rows are laid out vertically with 21 dp
 * spacing using the given item binding. A module without entries yields an empty list rather than
 * null.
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

public final class ListWithIconsItem
  extends BaseViewModel {
  
  public final List<IconListItem> items;
  
  public final String title;
  
  public final ItemBinding<IconListItem> itemBinding;
  
  public final SpacingItemDecoration spacingDecoration;
  
  public ListWithIconsItem(Activity.DetailModules.ListWithIcons listWithIcons) {
    this.title = listWithIcons.getTitle();

    List<Activity.DetailModules.ListWithIcons.ListItem> listItems = listWithIcons.getListItems();

    List<IconListItem> iconListItems = null;
    if (listItems != null) {

      List<Activity.DetailModules.ListWithIcons.ListItem> items = listItems;
      // Presized to the entry count, or 10 if the source were not a Collection.
      ArrayList<IconListItem> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
        Object item = iterator.next();

        // The raw iterator returns Object, so each entry is cast back to ListItem before wrapping.
        IconListItem lwiItem = new IconListItem((Activity.DetailModules.ListWithIcons.ListItem) item);
        collection.add(lwiItem);
      }

      iconListItems = collection;

    }

    if (iconListItems == null) {
      iconListItems = new ArrayList<>();
    }

    this.items = iconListItems;

    // 21 dp converted to pixels separates the icon rows.
    this.spacingDecoration = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, DisplayUtilsKt.dpToPx(21), 0);

    this.itemBinding = ItemBinding.of(17, R.layout.item_activity_description_list_with_icons_item);
  }
}
