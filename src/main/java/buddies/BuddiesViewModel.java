package buddies;

import androidx.databinding.ObservableArrayList;

import com.nordaza.fitnessworld.R;

import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItemViewModel;

import app.dialog.BaseViewModel;

import layout.LiveState;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import modules.ContextModule;

import app.util.DisplayUtilsKt;

public final class BuddiesViewModel extends BaseViewModel {

    public final ItemBinding<BuddyItemViewModel> itemBinding;
    /**
     * Filled by BuddiesAppendAction. Being observable lets bound views refresh as items are added.
     */
    public final ObservableArrayList<BuddyItemViewModel> buddyItems = new ObservableArrayList<>();
    /**
     * Grid with 15 dp spacing, converted to pixels once when the view model is created.
     */
    public final LiveState layoutManager = new LiveState(LiveState.LayoutType.GRID, DisplayUtilsKt.dpToPx(15), DisplayUtilsKt.dpToPx(15));

    public final ContextModule spacingDecoration = new ContextModule(16);

    public BuddiesViewModel() {
        ItemBinding<BuddyItemViewModel> ob = ItemBinding.c(17, R.layout.item_buddy_big);
        this.itemBinding = ob;
    }
}
