/*
 * Matches BuddyItem objects whose buddyId equals the id given at construction.
 */
package app.booking.actions;

import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;

import java.util.function.Predicate;

public final class BuddyIdFilter implements Predicate {
    public final int kind;
    public final int id;

    @Override
    public final boolean test(Object o) {
        // Both branches apply the same test, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                int id = this.id;
                Integer buddyId = ((BuddyItem) o).buddyId;
                // Items with a null buddyId never match; otherwise the boxed id is unboxed and
                // compared by value, so buddyId 7 matches id 7.
                return buddyId != null && buddyId == id;
            }
            default: {
                int id = this.id;
                Integer buddyId = ((BuddyItem) o).buddyId;
                return buddyId != null && buddyId == id;
            }
        }
    }

    public BuddyIdFilter(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }
}
