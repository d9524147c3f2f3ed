package app.dispatch;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** Item bindings of lists that several screens share. */
public final class ItemBindings {

    /**
     * The small buddy avatars on a booking: an IMAGE item shows the avatar, a MORE item the
     * "+n" bubble; both bind the item as variable 17.
     */
    public static final ItemBinding<BuddyItem> buddyBinding = ItemBinding.of((itemBinding, position, item) -> {
        switch (item.type) {
            case IMAGE:
                itemBinding.set(17, R.layout.item_buddy_small);
                break;
            case MORE:
                itemBinding.set(17, R.layout.item_buddy_small_more);
                break;
            default:
                break;
        }
    });

    private ItemBindings() {
    }
}
