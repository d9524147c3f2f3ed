package binders;

import com.nordaza.fitnessworld.R;

import app.booking.items.BookableItemViewModel;
import app.booking.items.DateHeaderItemViewModel;
import app.booking.ui.ClassBookingsViewModel;
import app.dialog.Diffable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Layouts of the class booking rows: a bookable (item_booking_bookable_item, with the view model's
 * click listener when there is one) or a day header (item_booking_section). Variable 17 is the
 * row's view model, 10 its click listener.
 */
public final class BookingItemBinder implements OnItemBind<Diffable> {
    public static final BookingItemBinder INSTANCE = new BookingItemBinder(null);

    public final ClassBookingsViewModel viewModel;

    public BookingItemBinder(ClassBookingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemBind(ItemBinding itemBinding, int position, Diffable item) {
        if (item instanceof BookableItemViewModel) {
            itemBinding.set(17, R.layout.item_booking_bookable_item);
            if (viewModel != null) {
                itemBinding.bindExtra(10, viewModel.itemClickListener);
            }
        } else if (item instanceof DateHeaderItemViewModel) {
            itemBinding.set(17, R.layout.item_booking_section);
        }
    }
}
