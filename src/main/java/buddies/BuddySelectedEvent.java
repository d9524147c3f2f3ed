/*
 * Event bus message carrying the id of the buddy the user picked.
 */
package buddies;

import ui.common.Event;

public final class BuddySelectedEvent extends Event {
    public final int buddyId;

    public BuddySelectedEvent(int buddyId) {
        this.buddyId = buddyId;
    }
}
