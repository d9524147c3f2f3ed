/*
 * Turns a list of Buddy records into BuddyItem view entries and returns them wrapped in a
 * single-value RxJava source. Each entry carries the buddy's picture URL, name and id, plus the
 * shared click callback. Kind 0 shortens long lists by ending them with a count entry. Any other
 * kind converts every buddy.
 */
package app.booking.actions;

import com.nordaza.domain.api.model.booking.Buddy;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class BuddyItemsLoader implements Callable {
    public final int kind;
    public final List<Buddy> buddies;
    public final kotlin.jvm.functions.Function1 onBuddyClick;

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                List buddies = this.buddies;
                kotlin.jvm.functions.Function1 onBuddyClick = this.onBuddyClick;
                // Both inputs must be non-null, or this throws before any item is built.
                Intrinsics.checkNotNullParameter(buddies, "$buddies");
                Intrinsics.checkNotNullParameter(onBuddyClick, "$onBuddyClick");
                ArrayList items = new ArrayList<>();
                // Only lists of four or more are shortened; a list of exactly three shows all
                // three images.
                if (buddies.size() > 3) {
                    // show the first two buddies followed by a "+N" item for the rest
                    int index = 0;
                    // Runs for index 0 and index 1 only: at index 1, next becomes 2, the count
                    // entry is added and the loop breaks. For example, five buddies give two image
                    // items and a MORE item with text +3 (5 - 2).
                    while (true) {
                        int next = index + 1;
                        Buddy buddy = (Buddy) buddies.get(index);
                        items.add(new BuddyItem(buddy.getPictureUrl(), BuddyItem.ViewType.IMAGE, onBuddyClick,
                                buddy.getName(), Integer.valueOf(buddy.getId())));
                        if (next > 1) {
                            // The MORE entry has no name or id, so a filter on buddyId never
                            // matches it.
                            items.add(new BuddyItem(Intrinsics.stringPlus("+", Integer.valueOf(buddies.size() - 2)),
                                    BuddyItem.ViewType.MORE, onBuddyClick, null, null));
                            break;
                        }
                        index = next;
                    }
                } else {
                    for (Buddy buddy : (List<Buddy>) buddies) {
                        items.add(new BuddyItem(buddy.getPictureUrl(), BuddyItem.ViewType.IMAGE, onBuddyClick,
                                buddy.getName(), Integer.valueOf(buddy.getId())));
                    }
                }
                // Copies the items into a new mutable list before wrapping it in SingleJust, which
                // emits that list once to each subscriber.
                List itemList = kotlin.collections.CollectionsKt.toMutableList(items);
                return new io.reactivex.internal.operators.single.SingleJust<>(itemList);
            }
            default: {
                // No cap here: an empty buddy list gives an empty item list, and N buddies give N
                // image items in the same order.
                ArrayList buddyItemList = new ArrayList<>();
                List<BuddyItem> buddyItems;
                Iterator it = (Iterator) this.buddies.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    Buddy buddy = (Buddy) item;

                    String imageUrl = buddy.getPictureUrl();
                    BuddyItem.ViewType viewType = BuddyItem.ViewType.IMAGE;
                    String name = buddy.getName();
                    int id = buddy.getId();
                    Integer boxedId = id;
                    BuddyItem buddyItem = new BuddyItem(imageUrl, viewType, this.onBuddyClick, name, boxedId);
                    buddyItemList.add(buddyItem);
                }

                buddyItems = kotlin.collections.CollectionsKt.toMutableList(buddyItemList);
                return new io.reactivex.internal.operators.single.SingleJust<>(buddyItems);
            }
        }
    }

    public BuddyItemsLoader(List buddies, kotlin.jvm.functions.Function1 onBuddyClick, int kind) {
        this.kind = kind;
        this.buddies = buddies;
        this.onBuddyClick = onBuddyClick;
    }
}
