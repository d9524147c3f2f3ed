/*
 * Event that carries a list of Buddy records; construction rejects a null list with a
 * NullPointerException.
 */
package app.booking.actions;

import com.nordaza.domain.api.model.booking.Buddy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.common.Event;

public final class BuddyList extends Event {
    public final List<Buddy> buddies;

    public BuddyList(List<? extends Buddy> buddies) {
        Intrinsics.checkNotNullParameter(buddies, "buddies");
        this.buddies = (List<Buddy>) buddies;
    }
}
