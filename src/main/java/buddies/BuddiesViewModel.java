/*
 * View model for the buddies grid. It holds an observable BuddyItem list that BuddiesAppendAction
 * fills, an item binding to the big buddy layout, a grid layout state and a spacing decoration.
 * BuddyClickAdapter turns clicks on its items into BuddySelectedEvent posts on the event bus.
 */
package buddies;

import androidx.databinding.ObservableArrayList;

import com.nordaza.fitnessworld.R;

import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;

import app.dialog.BaseViewModel;

import layout.LiveState;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import spacing.BuddySpacingDecoration;

import app.util.DisplayUtilsKt;

public final class BuddiesViewModel extends BaseViewModel {

    public final ItemBinding<BuddyItem> itemBinding;
    public final ObservableArrayList<BuddyItem> buddyItems = new ObservableArrayList<>();
    /**
     * Grid layout state whose two extra arguments are both 15 dp, converted to pixels once when
     * the view model is built.
     */
    public final LiveState layoutManager = new LiveState(LiveState.LayoutType.GRID, DisplayUtilsKt.dpToPx(15), DisplayUtilsKt.dpToPx(15));

    public final BuddySpacingDecoration spacingDecoration = new BuddySpacingDecoration(16);

    public BuddiesViewModel() {
        // Each BuddyItem is bound under variable id 17 into R.layout.item_buddy_big.
        ItemBinding<BuddyItem> ob = ItemBinding.of(17, R.layout.item_buddy_big);
        this.itemBinding = ob;
    }
}
