package app.booking.picker;

import com.nordaza.fitnessworld.R;

import app.dialog.Diffable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Row layouts of the activity picker lists: the clear-all header, the section headings, the
 * activities and the activity groups under variable 17 (the row's view model), and the no-results
 * row under variable 0. Any other item leaves the binding as it is.
 */
public final class ActivityPickerItemBinding implements OnItemBind<Diffable> {
    public static final ActivityPickerItemBinding INSTANCE = new ActivityPickerItemBinding();

    @Override
    public void onItemBind(ItemBinding itemBinding, int position, Diffable item) {
        if (item instanceof HeaderItemViewModel) {
            itemBinding.set(17, R.layout.item_selector_header);
        } else if (item instanceof SectionItem) {
            itemBinding.set(17, R.layout.item_selector_section);
        } else if (item instanceof ActivityItem) {
            itemBinding.set(17, R.layout.item_activity_picker_activity);
        } else if (item instanceof ActivityGroupItem) {
            itemBinding.set(17, R.layout.item_activity_picker_activity_group);
        } else if (item == EmptyListItem.INSTANCE) {
            itemBinding.set(0, R.layout.item_selector_no_results);
        }
    }
}
